/*
 * Binds the item_speed layout: a ConstraintLayout root that is also exposed as speedContainer,
 * plus a required CheckBoxView and a required TextView. inflate creates the detached tree and
 * checks the two children by ID in order. It throws with the resource name of the first missing
 * child; otherwise it returns a binding whose rootView and speedContainer are the same object.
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

import app.checkbox.CheckBoxView;

public final class ItemSpeedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBoxView speedBar;

  /**
   * This is the same instance as rootView, not a separate child.
   */
  public final ConstraintLayout speedContainer;

  public final TextView speedValueView;

  public ItemSpeedBinding(ConstraintLayout rootView, CheckBoxView speedBar,
      ConstraintLayout speedContainer, TextView speedValueView) {
    this.rootView = rootView;
    this.speedBar = speedBar;
    this.speedContainer = speedContainer;
    this.speedValueView = speedValueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_speed, parent, false);
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.speed_bar;
      CheckBoxView speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup or null check. At this point id still
      // holds speed_bar.
      ConstraintLayout speedContainer = (ConstraintLayout) rootView;

      id = R.id.speed_value_view;
      TextView speedValueView = ViewBindings.findChildViewById(rootView, id);
      if (speedValueView == null) {
        break missingId;
      }

      return new ItemSpeedBinding((ConstraintLayout) rootView, speedBar, speedContainer,
          speedValueView);
    }
    // Reports speed_bar or speed_value_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
