package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import widget.IncludeToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View references for this fragment layout; every field is final and assigned once in the
 * constructor.
 */
public final class FragmentMineExploreBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final FloatingActionButton fab;

  public final IncludeToolbarBinding includeToolbar;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final ContactSectionView titleBar;

  public final TextView emptyView;

  /**
   * Stores each argument as given with no null check, so a null view only fails where that field
   * is later used.
   */
  public FragmentMineExploreBinding(ConstraintLayout rootView,
      FloatingActionButton fab, IncludeToolbarBinding includeToolbar,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
      ContactSectionView titleBar, TextView emptyView) {
    this.rootView = rootView;
    this.fab = fab;
    this.includeToolbar = includeToolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
