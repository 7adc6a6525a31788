/*
 * Binds a login screen made of a constraint root, a HeaderBar, a title bar and a WebView. bind
 * checks the three children in that fixed order and builds the binding only when every one is
 * present.
 */
package com.teltavik.bk.databinding;

import com.teltavik.bk.R;
import androidx.viewbinding.ViewBindings;

import app.ui.ContactSectionView;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.HeaderBar;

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

  /**
   * Each lookup runs only after the previous one succeeded, and id tracks the current one. For
   * example, with include_title and title_bar present but web_view missing, the
   * NullPointerException names web_view. The cast needs a ConstraintLayout root.
   */
  public static FragmentWebViewLoginBinding bind(View rootView) {
    int id = R.id.include_title;
    HeaderBar includeTitle = ViewBindings.findChildViewById(rootView, id);
    if (includeTitle != null) {
      id = R.id.title_bar;
      ContactSectionView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar != null) {
        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
          return new FragmentWebViewLoginBinding((ConstraintLayout) rootView, includeTitle, titleBar, webView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
