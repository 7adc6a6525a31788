/*
 * Pairs a LinearLayout root with its single titleBar child in final fields, filled only by the
 * constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ContactSectionView;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContactSectionView titleBar;

  public ActivityConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ContactSectionView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is returned as given; no view is created or searched for here.
    return rootView;
  }
}
