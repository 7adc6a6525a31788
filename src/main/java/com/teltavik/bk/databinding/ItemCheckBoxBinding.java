/*
 * Wraps the check box row layout: a FrameLayout root holding one CheckBoxItem. Both are supplied
 * through the constructor, since no factory method exists here, and getRoot returns the
 * FrameLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

public final class ItemCheckBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBoxItem checkBox;

  public ItemCheckBoxBinding(@NonNull FrameLayout rootView, @NonNull CheckBoxItem checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
