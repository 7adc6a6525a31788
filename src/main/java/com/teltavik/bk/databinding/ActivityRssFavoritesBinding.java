/*
 * Holds a ConstraintLayout root, a RecyclerView and a SwipeRefreshLayout in final fields, each
 * supplied to the constructor by the caller.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityRssFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityRssFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoriteList, @NonNull SwipeRefreshLayout refreshLayout) {
    // Plain assignments; getRoot later returns this same root.
    this.rootView = rootView;
    this.favoriteList = favoriteList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
