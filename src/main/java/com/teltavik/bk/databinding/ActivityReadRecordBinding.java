/*
 * Holds a LinearLayout root, a RecyclerView, a title bar view and three TextViews in final fields.
 * The caller passes every view, already found, to the constructor, and getRoot returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ContactSectionView;

public final class ActivityReadRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ActivityReadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull ContactSectionView titleBar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    // The three TextView parameters share a type, so only their position keeps firstText,
    // secondText and thirdText apart; passing them in another order would compile and mix up the
    // fields.
    this.rootView = rootView;
    this.recordList = recordList;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
