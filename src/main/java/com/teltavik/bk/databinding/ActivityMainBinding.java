package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import widget.PagerPanel;

/**
 * Holds the pager and its toolbar. Both are required and assigned once, so neither field can be
 * swapped later.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PagerPanel toolbar;

  @NonNull
  public final ViewPager pager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull PagerPanel toolbar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
