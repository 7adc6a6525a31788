/*
 * Holds the explore dialog item's views: a FrameLayout root, an inner FrameLayout container, a
 * selection image, and title and message text. No inflate or bind method is defined here, so
 * callers build it through the constructor with views they have looked up. getRoot returns
 * rootView, not container.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDialogExploreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A separate field from rootView; the two differ unless the caller passes the same view for
   * both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView exploreSelectImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ItemDialogExploreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView exploreSelectImg, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.exploreSelectImg = exploreSelectImg;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
