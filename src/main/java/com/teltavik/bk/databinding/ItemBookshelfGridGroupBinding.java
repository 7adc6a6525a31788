/*
 * Holds a group cell in a constraint root with a CoverImageView cover, a name text and a divider
 * view. Unlike the single-book grid cell, it has no inflate method, so callers find and pass the
 * views themselves.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.arcview.CoverImageView;

public final class ItemBookshelfGridGroupBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CoverImageView includeCover;

  public final TextView nameText;

  public final View divider;

  public ItemBookshelfGridGroupBinding(ConstraintLayout rootView,
      CoverImageView includeCover, TextView nameText, View divider) {
    this.rootView = rootView;
    this.includeCover = includeCover;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
