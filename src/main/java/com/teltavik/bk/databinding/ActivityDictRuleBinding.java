/*
 * Keeps a LinearLayout root with a ChapterPanel toolbar and an ActionPanel in final fields; the
 * caller supplies all three views, already found, to the constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ActionPanel;

import chapter.ChapterPanel;

public final class ActivityDictRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChapterPanel toolbar;

  @NonNull
  public final ActionPanel listPanel;

  public ActivityDictRuleBinding(@NonNull LinearLayout rootView, @NonNull ChapterPanel toolbar,
      @NonNull ActionPanel listPanel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.listPanel = listPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed in, which is what callers attach.
    return rootView;
  }
}
