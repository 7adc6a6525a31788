package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.dragprogress.ProgressState;

import widget.IncludeToolbarBinding;

/**
 * DialogAdFreeBinding：ViewBinding类。<br>
 *
 * 来源：dialog_ad_free.xml
 *
 */
public final class DialogAdFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressState payButton;

  @NonNull
  public final IncludeToolbarBinding purchaseButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: payButton comes after dividerView. dividerView is a
   * plain View, so any view fits that slot without a compile error.
   */
  public DialogAdFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView titleText,
      @NonNull IncludeToolbarBinding purchaseButton, @NonNull View dividerView,
      @NonNull ProgressState payButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.purchaseButton = purchaseButton;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
