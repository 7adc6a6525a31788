/*
 * Holds the views of an explore screen built around a constraint root: a scroll-up button, a
 * swipe-refresh wrapper, a result list, a title bar, an empty-state message and a progress bar.
 * There is no bind or inflate method, so callers must find these views and pass them to the
 * constructor. The constructor also stores the root a second time as container.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMineExploreBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final FloatingActionButton btnUp;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView rvResultCategory;

  public final ContactSectionView titleBar;

  public final TextView tvEmptyMsg;

  public final ProgressBar ivProgressBar;

  /** The root again, as the parent that the header is inflated against (ExploreHeadBinder). */
  public final ConstraintLayout container;

  /**
   * Takes views that were already found and stores them without any null check, so a caller that
   * passes null gets a binding with a null field.
   */
  public FragmentMineExploreBinding(ConstraintLayout rootView,
      FloatingActionButton btnUp,
      SwipeRefreshLayout swipeRefresh, RecyclerView rvResultCategory,
      ContactSectionView titleBar, TextView tvEmptyMsg, ProgressBar ivProgressBar) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.swipeRefresh = swipeRefresh;
    this.rvResultCategory = rvResultCategory;
    this.titleBar = titleBar;
    this.tvEmptyMsg = tvEmptyMsg;
    this.ivProgressBar = ivProgressBar;
    this.container = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
