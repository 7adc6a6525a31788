package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder with a single title TextView under a ConstraintLayout root. Nothing is looked up here.
 */
public final class ItemSearchListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleView;

  public ItemSearchListBinding(ConstraintLayout rootView, TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
