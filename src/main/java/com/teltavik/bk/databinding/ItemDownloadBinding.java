package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import controls.IncludeToolbarBinding;

/**
 * progressBar has type IncludeToolbarBinding; its members come from that type, not from this
 * class.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final IncludeToolbarBinding progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView stateText;

  /**
   * No checks run here; callers must supply each of the nine references.
   */
  public ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView statusIcon, @NonNull IncludeToolbarBinding progressBar,
      @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView sizeText,
      @NonNull TextView percentText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.authorText = authorText;
    this.sizeText = sizeText;
    this.percentText = percentText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
