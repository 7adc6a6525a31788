/*
 * Keeps a LinearLayout root and its CheckBoxItem as final fields set by the constructor, which
 * receives both already found. getRoot returns the LinearLayout so the caller can attach it.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

public final class ItemSourceEditCheckBoxBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBoxItem checkToggle;

  public ItemSourceEditCheckBoxBinding(LinearLayout rootView,
      CheckBoxItem checkToggle) {
    this.rootView = rootView;
    this.checkToggle = checkToggle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
