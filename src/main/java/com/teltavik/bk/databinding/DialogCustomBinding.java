package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import controls.CheckBoxView;

/**
 * Binding for a custom dialog with five text views and one CheckBoxView under a LinearLayout root.
 */
public final class DialogCustomBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CheckBoxView customView;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  /**
   * The five TextView arguments share a type, so only their order keeps them apart.
   */
  public DialogCustomBinding(LinearLayout rootView, TextView titleText,
      TextView subtitleText, CheckBoxView customView,
      TextView labelText, TextView valueText, TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.customView = customView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
