/*
 * Keeps a FrameLayout root, an inner FrameLayout, a ConstraintLayout, a HeaderBar, a title bar
 * view and a WebPanel in final fields. Every view reaches it through the constructor, already
 * found by the caller.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import header.HeaderBar;

import app.ui.ContactSectionView;

import web.WebPanel;

public final class ActivityRssReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final HeaderBar panel;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final WebPanel webPanel;

  public ActivityRssReadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout toolbar, @NonNull HeaderBar panel,
      @NonNull ContactSectionView titleBar, @NonNull WebPanel webPanel) {
    // rootView and contentFrame share the FrameLayout type, so only argument order keeps the outer
    // root apart from the inner frame.
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.panel = panel;
    this.titleBar = titleBar;
    this.webPanel = webPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
