/*
 * Holds a book row in a constraint root: a CheckBoxItem cover plus text views for name, author,
 * status, word count, time and summary.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

public final class ItemArrangeBookBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CheckBoxItem includeCover;

  public final TextView nameText;

  public final TextView authorText;

  public final TextView statusText;

  public final TextView wordCountText;

  public final TextView timeText;

  public final TextView summaryText;

  /**
   * Fields are assigned straight from the arguments in the same order. With six TextView
   * parameters in a row, swapping two arguments still compiles but fills the wrong fields.
   */
  public ItemArrangeBookBinding(ConstraintLayout rootView,
      CheckBoxItem includeCover, TextView nameText,
      TextView authorText, TextView statusText,
      TextView wordCountText, TextView timeText,
      TextView summaryText) {
    this.rootView = rootView;
    this.includeCover = includeCover;
    this.nameText = nameText;
    this.authorText = authorText;
    this.statusText = statusText;
    this.wordCountText = wordCountText;
    this.timeText = timeText;
    this.summaryText = summaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
