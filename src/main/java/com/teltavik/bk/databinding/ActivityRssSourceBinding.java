/*
 * Holds a LinearLayout root with a ChapterPanel toolbar, an ActionPanel and a title bar view in
 * final fields. It is built only by the constructor from views the caller has already found.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ActionPanel;
import app.ui.ContactSectionView;

import chapter.ChapterPanel;

public final class ActivityRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChapterPanel toolbar;

  @NonNull
  public final ActionPanel listPanel;

  @NonNull
  public final ContactSectionView titleBar;

  public ActivityRssSourceBinding(@NonNull LinearLayout rootView, @NonNull ChapterPanel toolbar,
      @NonNull ActionPanel listPanel, @NonNull ContactSectionView titleBar) {
    // Assignments only; the bound views stay fixed for the binding's lifetime.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.listPanel = listPanel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
