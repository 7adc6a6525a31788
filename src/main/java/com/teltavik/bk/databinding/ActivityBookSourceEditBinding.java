/*
 * Holds a LinearLayout root with four CheckBoxItem views, a RecyclerView, a spinner and a
 * TabLayout, so screen code reaches them by field rather than by id. Nothing here inflates or
 * searches. The caller builds the binding from views it has found, and getRoot returns the root
 * for attaching.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBookSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxItem panelOne;

  @NonNull
  public final CheckBoxItem panelTwo;

  @NonNull
  public final CheckBoxItem panelThree;

  @NonNull
  public final CheckBoxItem panelFour;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityBookSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxItem panelOne, @NonNull CheckBoxItem panelTwo,
      @NonNull CheckBoxItem panelThree, @NonNull CheckBoxItem panelFour,
      @NonNull RecyclerView ruleList, @NonNull AppCompatSpinner typeSpinner,
      @NonNull TabLayout tabLayout) {
    // The four CheckBoxItem arguments share one type, so the compiler cannot catch two of them
    // passed in swapped order; each lands in the field its position names.
    this.rootView = rootView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.ruleList = ruleList;
    this.typeSpinner = typeSpinner;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
