package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import header.HeaderBar;

import app.ui.ContactSectionView;

/**
 * The three RecyclerView fields share one type, so each list must be reached through its own field
 * name.
 */
public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton searchFab;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  /**
   * Arguments are matched by position, and several share a type: three RecyclerViews and two
   * TextViews. Swapping two of them still compiles and binds the wrong view.
   */
  public ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton searchFab, @NonNull LinearLayout resultLayout,
      @NonNull RecyclerView resultList, @NonNull HeaderBar headerBar,
      @NonNull RecyclerView historyList, @NonNull RecyclerView searchList,
      @NonNull ContactSectionView titleBar, @NonNull TextView emptyText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.searchFab = searchFab;
    this.resultLayout = resultLayout;
    this.resultList = resultList;
    this.headerBar = headerBar;
    this.historyList = historyList;
    this.searchList = searchList;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
