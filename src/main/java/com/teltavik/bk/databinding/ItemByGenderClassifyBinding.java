package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Stores views as passed; no lookup or null check happens in this type.
 */
public final class ItemByGenderClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor order is listView, titleText, moreText, unlike the field order, so positional
   * callers must match this signature.
   */
  public ItemByGenderClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
