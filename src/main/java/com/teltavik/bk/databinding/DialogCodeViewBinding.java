/*
 * Pairs a LinearLayout root with a DigitsTextWatcher and a Toolbar as public final fields, set
 * once by the constructor; getRoot returns the LinearLayout so callers can attach the whole
 * layout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import text.DigitsTextWatcher;

public final class DialogCodeViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final DigitsTextWatcher codeView;

  public final Toolbar toolbar;

  public DialogCodeViewBinding(LinearLayout rootView, DigitsTextWatcher codeView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
