/*
 * Binds the item_search layout: a ConstraintLayout root holding eight required children, from a
 * CheckBoxView and two image views to a SearchBadge and three TextViews. inflate creates the tree
 * detached from its parent, then resolves each child by ID in one fixed order inside a labelled
 * block. Any lookup that returns null breaks out, turns the remembered ID into its resource name
 * and throws. Only when all eight are found is the binding built, so callers can use every field
 * without null checks.
 */
package com.teltavik.bk.databinding;

import app.ui.ExtraItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.arcview.CircleImageView;
import app.arcview.CoverImageView;

import com.teltavik.bk.R;

import app.checkbox.CheckBoxView;
import rows.SearchBadge;

public final class ItemSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBoxView searchTab;

  public final CoverImageView searchCheck;

  public final CircleImageView colorView;

  public final ExtraItemView searchFilter;

  public final TextView titleView;

  public final SearchBadge searchBadge;

  public final TextView authorView;

  public final TextView countView;

  public ItemSearchBinding(ConstraintLayout rootView, CheckBoxView searchTab,
      CoverImageView searchCheck, CircleImageView colorView,
      ExtraItemView searchFilter, TextView titleView,
      SearchBadge searchBadge, TextView authorView, TextView countView) {
    this.rootView = rootView;
    this.searchTab = searchTab;
    this.searchCheck = searchCheck;
    this.colorView = colorView;
    this.searchFilter = searchFilter;
    this.titleView = titleView;
    this.searchBadge = searchBadge;
    this.authorView = authorView;
    this.countView = countView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout parameters only, so the caller must attach getRoot itself.
   */
  public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_search, parent, false);
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. With both search_check and
      // count_view missing, the block breaks at search_check and the message names that one.
      id = R.id.search_tab;
      CheckBoxView searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.search_check;
      CoverImageView searchCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchCheck == null) {
        break missingId;
      }

      id = R.id.color_view;
      CircleImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.search_filter;
      ExtraItemView searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.search_badge;
      SearchBadge searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      id = R.id.author_view;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view message.
      return new ItemSearchBinding((ConstraintLayout) rootView, searchTab, searchCheck, colorView,
          searchFilter, titleView, searchBadge, authorView, countView);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
