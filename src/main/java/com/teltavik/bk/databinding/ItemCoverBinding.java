/*
 * Holds the cover item's views: a LinearLayout root with a CoverImageView and a title TextView.
 * Instances come only from the constructor, so the caller finds the views, and getRoot returns the
 * LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.arcview.CoverImageView;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  public ItemCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView coverImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
