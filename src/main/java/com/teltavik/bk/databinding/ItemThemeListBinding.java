package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.arcview.CircleImageView;

/**
 * Card holder with a colour image and five text fields. The TextView parameters share a type, so
 * swapped arguments compile but bind the wrong views.
 */
public final class ItemThemeListBinding implements ViewBinding {
  public final CardView rootView;

  public final CircleImageView colorView;

  public final TextView titleView;

  public final TextView authorView;

  public final TextView dateView;

  public final TextView wordCountView;

  public final TextView descView;

  public ItemThemeListBinding(CardView rootView, CircleImageView colorView,
      TextView titleView, TextView authorView, TextView dateView,
      TextView wordCountView, TextView descView) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.titleView = titleView;
    this.authorView = authorView;
    this.dateView = dateView;
    this.wordCountView = wordCountView;
    this.descView = descView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
