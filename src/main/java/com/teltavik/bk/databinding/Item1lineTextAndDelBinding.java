/*
 * Holds a one-line row in a linear root: a text view plus a delete icon. There is no bind or
 * inflate method, so callers locate the views themselves and pass them in.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class Item1lineTextAndDelBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final ImageView deleteIcon;

  public final TextView textView;

  public Item1lineTextAndDelBinding(LinearLayout rootView,
      ImageView deleteIcon, TextView textView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
