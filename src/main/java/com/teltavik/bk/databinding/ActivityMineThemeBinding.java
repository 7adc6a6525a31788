package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the title, icon and theme list, all final. getRoot returns the same LinearLayout reference
 * given to the constructor.
 */
public final class ActivityMineThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView themeList;

  public ActivityMineThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull RecyclerView themeList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.themeList = themeList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
