/*
 * Collects ten views of a search screen into typed fields, three of them RecyclerViews, and can
 * build itself from an already inflated root through bind. bind searches for each child by
 * resource id in the fixed order of its id array, keeps the results in a parallel View array, and
 * then casts them into the constructor's parameter order. getRoot hands back the ConstraintLayout
 * root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import header.HeaderBar;

import app.ui.ContactSectionView;

public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton searchFab;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  public ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton searchFab, @NonNull LinearLayout resultLayout,
      @NonNull RecyclerView resultList, @NonNull HeaderBar headerBar,
      @NonNull RecyclerView historyList, @NonNull RecyclerView searchList,
      @NonNull ContactSectionView titleBar, @NonNull TextView emptyText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.searchFab = searchFab;
    this.resultLayout = resultLayout;
    this.resultList = resultList;
    this.headerBar = headerBar;
    this.historyList = historyList;
    this.searchList = searchList;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Looks up every view under rootView; throws NullPointerException naming the first missing. */
  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // This order is the contract with the casts below: views[0] must come from search_fab and
    // views[8] from count_text. Inserting or moving an id means changing every later cast, or a
    // cast fails or a view lands in the wrong same-typed field.
    int[] ids = {R.id.search_fab, R.id.result_layout, R.id.result_list, R.id.header_bar,
        R.id.history_list, R.id.search_list, R.id.title_bar, R.id.empty_text, R.id.count_text};
    View[] views = new View[ids.length];
    // Example: with header_bar absent, the loop fills views[0] to views[2], throws at i = 3, and
    // never searches for the remaining five ids.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its package:type/name string so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root cast requires the layout's top element to be a ConstraintLayout; any other root
    // type throws ClassCastException here, after all nine lookups have passed.
    return new ActivityBookSearchBinding((ConstraintLayout) rootView,
        (FloatingActionButton) views[0], (LinearLayout) views[1], (RecyclerView) views[2],
        (HeaderBar) views[3], (RecyclerView) views[4], (RecyclerView) views[5],
        (ContactSectionView) views[6], (TextView) views[7], (TextView) views[8]);
  }
}
