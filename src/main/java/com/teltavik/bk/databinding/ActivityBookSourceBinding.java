/*
 * Gives typed access to a LinearLayout root and three child views held in the fields toolbar,
 * actionPanel and titleBar. It has no lookup of its own, so the caller must supply views already
 * found under that root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ActionPanel;
import app.ui.ContactSectionView;

import chapter.ChapterPanel;

public final class ActivityBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChapterPanel toolbar;

  @NonNull
  public final ActionPanel actionPanel;

  @NonNull
  public final ContactSectionView titleBar;

  public ActivityBookSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ChapterPanel toolbar, @NonNull ActionPanel actionPanel,
      @NonNull ContactSectionView titleBar) {
    // Plain assignments; the four references stay fixed for the binding's lifetime because the
    // fields are final.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionPanel = actionPanel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
