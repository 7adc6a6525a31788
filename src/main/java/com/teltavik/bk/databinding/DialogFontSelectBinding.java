/*
 * Pairs a LinearLayout root with a RecyclerView and a Toolbar as public final fields set once by
 * the constructor; getRoot returns the LinearLayout for the caller to attach.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogFontSelectBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView fontList;

  public final Toolbar toolbar;

  public DialogFontSelectBinding(LinearLayout rootView,
      RecyclerView fontList, Toolbar toolbar) {
    this.rootView = rootView;
    this.fontList = fontList;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
