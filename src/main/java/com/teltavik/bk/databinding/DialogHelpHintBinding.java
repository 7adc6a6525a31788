/*
 * Holds a LinearLayout root and three TextViews as public final fields; the constructor assigns
 * them in title, body, footer order, which only callers can keep right since all three share a
 * type. getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogHelpHintBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public DialogHelpHintBinding(LinearLayout rootView, TextView titleText,
      TextView bodyText, TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
