package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Frame-layout row with an icon, a cover image and a title, and all four references are final.
 */
public final class ItemBgImageAppBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final ImageView iconImage;

  public final ImageView coverImage;

  public final TextView titleText;

  public ItemBgImageAppBinding(FrameLayout rootView,
      ImageView iconImage, ImageView coverImage,
      TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
