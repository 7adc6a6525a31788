/*
 * Holds typed references to the views of the activity_rss_source_edit layout: a LinearLayout root,
 * three CheckBoxItem pages, a RecyclerView list and a TabLayout. Instances are built through the
 * public constructor, which stores the given views, and getRoot hands back the root for use as the
 * screen's content.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

import com.google.android.material.tabs.TabLayout;

/**
 * ActivityRssSourceEditBinding：ViewBinding类。<br>
 *
 * 来源：activity_rss_source_edit.xml
 *
 */
public final class ActivityRssSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxItem pageOne;

  @NonNull
  public final CheckBoxItem pageThree;

  @NonNull
  public final CheckBoxItem pageTwo;

  @NonNull
  public final RecyclerView sourceList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters are positional, and the three CheckBoxItem ones arrive as pageOne, pageThree,
   * pageTwo, so a caller passing them in field order would silently swap pages two and three.
   */
  public ActivityRssSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxItem pageOne, @NonNull CheckBoxItem pageThree,
      @NonNull CheckBoxItem pageTwo, @NonNull RecyclerView sourceList,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pageOne = pageOne;
    this.pageThree = pageThree;
    this.pageTwo = pageTwo;
    this.sourceList = sourceList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
