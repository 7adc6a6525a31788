/*
 * Keeps a LinearLayout root, its title bar and a ViewPager together so screen code can reach them
 * by field. It is built only through its constructor, from views the caller has already found.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.ContactSectionView;

public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final ViewPager pager;

  public ActivityChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ContactSectionView titleBar, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout given to the constructor, as ViewBinding requires.
    return rootView;
  }
}
