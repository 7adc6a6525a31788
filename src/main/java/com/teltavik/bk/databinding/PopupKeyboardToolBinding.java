/*
 * Wraps a popup whose root is itself a RecyclerView. getRoot returns the RecyclerView stored by
 * the constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupKeyboardToolBinding implements ViewBinding {
  public final RecyclerView rootView;

  public PopupKeyboardToolBinding(RecyclerView rootView,
      RecyclerView keyboardList) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
