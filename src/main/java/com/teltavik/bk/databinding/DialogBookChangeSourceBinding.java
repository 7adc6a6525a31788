/*
 * Holds the views of dialog_book_change_source: a ConstraintLayout root with back and search
 * AppCompatImageViews, a ChapterPanel source list, a HeaderBar panel, a Toolbar and an emptyText
 * TextView. The constructor assigns each reference as given, and getRoot returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.HeaderBar;

import chapter.ChapterPanel;

/**
 * DialogBookChangeSourceBinding：ViewBinding类。<br>
 *
 * 来源：dialog_book_change_source.xml
 *
 */
public final class DialogBookChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ChapterPanel sourceList;

  @NonNull
  public final HeaderBar sourcePanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two AppCompatImageView parameters come back icon first, then search icon. Swapping them
   * would compile without complaint, so callers must keep this order; emptyText is last even
   * though its field is declared second.
   */
  public DialogBookChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull ChapterPanel sourceList, @NonNull HeaderBar sourcePanel, @NonNull Toolbar toolbar,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.sourceList = sourceList;
    this.sourcePanel = sourcePanel;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
