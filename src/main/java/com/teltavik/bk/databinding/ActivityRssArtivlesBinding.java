/*
 * Keeps a LinearLayout root together with a TabLayout, a title bar view and a ViewPager in final
 * fields. It is built only through the constructor, from views already found under that root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.ContactSectionView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityRssArtivlesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final ViewPager pager;

  public ActivityRssArtivlesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ContactSectionView titleBar,
      @NonNull ViewPager pager) {
    // Nothing is searched for or checked; the four references are stored as passed.
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
