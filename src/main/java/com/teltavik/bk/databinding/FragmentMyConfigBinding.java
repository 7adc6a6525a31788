package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root and the title bar, and the constructor stores both without checks.
 */
public final class FragmentMyConfigBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final ContactSectionView titleBar;

  public FragmentMyConfigBinding(LinearLayout rootView,
      ContactSectionView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
