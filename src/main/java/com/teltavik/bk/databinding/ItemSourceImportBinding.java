/*
 * Binds item_source_import: a ConstraintLayout root with a CheckBoxItem and two TextViews. inflate
 * builds the tree detached from the parent, then looks up check_toggle, source_name_view and
 * source_url_view in that order. The first lookup that returns null ends the labelled block, and
 * the method throws naming that ID. When all three are found it returns a binding with no null
 * fields.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import widget.CheckBoxItem;

public final class ItemSourceImportBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBoxItem checkToggle;

  public final TextView sourceNameView;

  public final TextView sourceUrlView;

  public ItemSourceImportBinding(ConstraintLayout rootView,
      CheckBoxItem checkToggle, TextView sourceNameView,
      TextView sourceUrlView) {
    this.rootView = rootView;
    this.checkToggle = checkToggle;
    this.sourceNameView = sourceNameView;
    this.sourceUrlView = sourceUrlView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSourceImportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false keeps the row unattached, so the caller adds getRoot where needed. The parent
    // only shapes the row's layout parameters.
    View rootView = inflater.inflate(R.layout.item_source_import, parent, false);
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.check_toggle;
      CheckBoxItem checkToggle = ViewBindings.findChildViewById(rootView, id);
      if (checkToggle == null) {
        break missingId;
      }

      id = R.id.source_name_view;
      TextView sourceNameView = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameView == null) {
        break missingId;
      }

      id = R.id.source_url_view;
      TextView sourceUrlView = ViewBindings.findChildViewById(rootView, id);
      if (sourceUrlView == null) {
        break missingId;
      }

      return new ItemSourceImportBinding((ConstraintLayout) rootView, checkToggle, sourceNameView,
          sourceUrlView);
    }
    // For example, if only source_url_view is absent, id was last set to it, so the message names
    // source_url_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
