/*
 * Holds the views of an article list: an ExploreItem list inside a swipe-refresh root, with a
 * second swipe-refresh reference passed in separately.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.pager.ExploreItem;

public final class FragmentRssArticlesBinding implements ViewBinding {

  /**
   * Rss的文章列表
   */

  public final SwipeRefreshLayout rootView;

  public final ExploreItem includeList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * There is no bind method, so the caller supplies the views. rootView and swipeRefresh are
   * stored independently, and nothing forces them to be the same view.
   */
  public FragmentRssArticlesBinding(SwipeRefreshLayout rootView,
      ExploreItem includeList, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
