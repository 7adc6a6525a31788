/*
 * Holds a ConstraintLayout root, a RecyclerView and a title bar view in final fields. The
 * constructor only stores the views it receives, and getRoot returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ContactSectionView;

public final class ActivityExploreShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView exploreList;

  @NonNull
  public final ContactSectionView titleBar;

  public ActivityExploreShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView exploreList, @NonNull ContactSectionView titleBar) {
    // Assignments only; the caller is responsible for passing children found under this same root.
    this.rootView = rootView;
    this.exploreList = exploreList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
