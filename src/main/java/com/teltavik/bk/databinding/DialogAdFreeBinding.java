/*
 * Holds the views of dialog_ad_free: a ConstraintLayout root with a ProgressState level view and
 * three TextViews, tvTime, tvOk and tvCancel. Instances come from the public constructor, which
 * stores each reference as passed.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.dragprogress.ProgressState;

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
  public final ProgressState levelView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvCancel;

  /**
   * The three TextView parameters share one type, so the compiler cannot catch a swap; pass them
   * in time, ok, cancel order.
   */
  public DialogAdFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressState levelView, @NonNull TextView tvTime,
      @NonNull TextView tvOk, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.tvTime = tvTime;
    this.tvOk = tvOk;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
