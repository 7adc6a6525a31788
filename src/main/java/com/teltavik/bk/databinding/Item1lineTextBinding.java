/*
 * Holds a single text view inside a linear root. The views come from the caller through the
 * constructor, with no lookup or null check here.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class Item1lineTextBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final TextView textView;

  public Item1lineTextBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
