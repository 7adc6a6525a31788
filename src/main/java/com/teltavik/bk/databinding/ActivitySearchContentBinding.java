/*
 * Bundles the views of the activity_search_content layout under a ConstraintLayout root: back and
 * clear icons, a history container with its ChapterPanel, a HeaderBar result panel, a
 * ContactSectionView content panel, an emptyHint TextView and a floating action button. The
 * constructor only stores the references it receives, and getRoot returns that root so the caller
 * can install it as content.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.HeaderBar;

import chapter.ChapterPanel;

/**
 * ActivitySearchContentBinding：ViewBinding类。<br>
 *
 * 来源：activity_search_content.xml
 *
 */
public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final ContactSectionView contentPanel;

  @NonNull
  public final HeaderBar resultPanel;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final ChapterPanel historyPanel;

  @NonNull
  public final FloatingActionButton searchFab;

  /**
   * Argument order does not follow field order: the FloatingActionButton comes second, and the two
   * AppCompatImageView arguments come back then clear. Because same-typed arguments can be swapped
   * without a compile error, callers must match this signature exactly.
   */
  public ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton searchFab, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView clearButton, @NonNull LinearLayout historyContainer,
      @NonNull ChapterPanel historyPanel, @NonNull HeaderBar resultPanel,
      @NonNull ContactSectionView contentPanel, @NonNull TextView emptyHint) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.contentPanel = contentPanel;
    this.resultPanel = resultPanel;
    this.emptyHint = emptyHint;
    this.historyContainer = historyContainer;
    this.historyPanel = historyPanel;
    this.searchFab = searchFab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
