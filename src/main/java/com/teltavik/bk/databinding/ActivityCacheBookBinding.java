/*
 * Wraps a LinearLayout root, a RecyclerView and a title bar view in final fields. The constructor
 * only stores what it is given, and getRoot returns that root unchanged.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ContactSectionView;

public final class ActivityCacheBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final ContactSectionView titleBar;

  public ActivityCacheBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookList, @NonNull ContactSectionView titleBar) {
    // No view is searched for here; the caller must pass children already found under rootView.
    this.rootView = rootView;
    this.bookList = bookList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
