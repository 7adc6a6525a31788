/*
 * Holds typed references to the views of the grouped bookshelf list row. No inflate or bind
 * factory is defined here, so the caller must find each view itself and pass them in constructor
 * order; getRoot returns the ConstraintLayout given as rootView.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.arcview.CoverImageView;

public final class ItemBookshelfListGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * Declared with type CoverImageView and filled from the constructor argument of the same
   * position.
   */
  @NonNull
  public final CoverImageView checkBox;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  public ItemBookshelfListGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView coverImage,
      @NonNull CoverImageView checkBox, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull TextView titleText,
      @NonNull TextView authorText, @NonNull TextView updateText, @NonNull TextView countText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.checkBox = checkBox;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleText = titleText;
    this.authorText = authorText;
    this.updateText = updateText;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
