/*
 * Wraps the LinearLayout root of a popup view behind the ViewBinding interface. getRoot returns
 * the layout given to the constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public PopupActionBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
