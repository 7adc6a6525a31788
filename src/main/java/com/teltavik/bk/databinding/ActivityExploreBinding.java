/*
 * Inflates a layout into a LinearLayout root and keeps its SearchView, RecyclerView and one
 * TextView in final fields. inflate is the entry point: it builds the tree, then calls the
 * constructor with children found by id. None of the members carry nullness annotations.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

/**
 * The views of activity_explore (CategoryActivity): search box, list and empty message.
 */
public final class ActivityExploreBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SearchView searchView;

  public final RecyclerView recyclerView;

  public final TextView tvEmptyMsg;

  public ActivityExploreBinding(LinearLayout rootView, SearchView searchView,
      RecyclerView recyclerView, TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityExploreBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the tree is left unattached and the caller puts getRoot() on screen
    // itself.
    View root = inflater.inflate(R.layout.activity_explore, null, false);
    // The root cast requires a LinearLayout at the top of the layout. Each findViewById result is
    // typed by the constructor parameter it is passed to, so a view of another class under that id
    // throws ClassCastException here.
    return new ActivityExploreBinding((LinearLayout) root, root.findViewById(R.id.search_view),
        root.findViewById(R.id.recycler_view), root.findViewById(R.id.tv_empty_msg));
  }
}
