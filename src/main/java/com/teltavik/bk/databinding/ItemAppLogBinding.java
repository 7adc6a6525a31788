/*
 * Holds a log row made of a title text and a content text in a linear root. The constructor just
 * stores the given views without checking them.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAppLogBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final TextView titleText;

  public final TextView contentText;

  public ItemAppLogBinding(LinearLayout rootView, TextView titleText,
      TextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
