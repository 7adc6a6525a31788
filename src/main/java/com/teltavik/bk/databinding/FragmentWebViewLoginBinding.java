package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.HeaderBar;

/**
 * Carries both a header bar and a title bar alongside the WebView, and all four references are
 * fixed after construction.
 */
public final class FragmentWebViewLoginBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final HeaderBar includeTitle;

  public final ContactSectionView titleBar;

  public final WebView webView;

  public FragmentWebViewLoginBinding(ConstraintLayout rootView,
      HeaderBar includeTitle, ContactSectionView titleBar,
      WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
