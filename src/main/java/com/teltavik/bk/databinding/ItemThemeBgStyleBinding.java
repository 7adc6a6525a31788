/*
 * Binds item_theme_bg_style, a layout made of a single CircleImageView. inflate creates it
 * detached from the parent and exposes that one view as both rootView and colorView.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.arcview.CircleImageView;

import com.teltavik.bk.R;

public final class ItemThemeBgStyleBinding implements ViewBinding {
  public final CircleImageView rootView;

  public final CircleImageView colorView;

  public ItemThemeBgStyleBinding(CircleImageView rootView,
      CircleImageView colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemThemeBgStyleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_theme_bg_style, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This is a cast rather than a lookup: the root must be a CircleImageView, or this line throws
    // ClassCastException.
    CircleImageView colorView = (CircleImageView) rootView;

    return new ItemThemeBgStyleBinding(colorView, colorView);
  }
}
