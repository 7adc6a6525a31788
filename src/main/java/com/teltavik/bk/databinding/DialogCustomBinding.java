/*
 * Keeps a LinearLayout root, five TextViews and a CheckBoxView as public final fields, all
 * assigned once by the constructor in parameter order; getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.checkbox.CheckBoxView;

public final class DialogCustomBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CheckBoxView checkBox;

  public final TextView tvCancel;

  public final TextView valueText;

  public final TextView tvCheckBox;

  /**
   * Five of the six view parameters are TextViews, so only the CheckBoxView position is
   * type-checked; the rest rely on callers keeping this order.
   */
  public DialogCustomBinding(LinearLayout rootView, TextView titleText,
      TextView subtitleText, CheckBoxView checkBox,
      TextView tvCancel, TextView valueText, TextView tvCheckBox) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.checkBox = checkBox;
    this.tvCancel = tvCancel;
    this.valueText = valueText;
    this.tvCheckBox = tvCheckBox;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
