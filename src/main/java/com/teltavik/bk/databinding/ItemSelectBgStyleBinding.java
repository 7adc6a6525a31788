/*
 * Pairs a TextView root with a second TextView reference, both supplied by the caller through the
 * constructor. getRoot returns the root for attaching to a parent.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectBgStyleBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView styleNameView;

  public ItemSelectBgStyleBinding(TextView rootView, TextView styleNameView) {
    this.rootView = rootView;
    this.styleNameView = styleNameView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
