/*
 * Binds item_search_list, a ConstraintLayout with one required TextView. inflate creates the tree,
 * adds it to the parent only when asked, and hands it to bind. bind also works on a view that was
 * inflated elsewhere.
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

public final class ItemSearchListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleView;

  public ItemSearchListBinding(ConstraintLayout rootView, TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSearchListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws with the title view's resource name when the child is absent. The root must be a
   * ConstraintLayout for the cast below to succeed.
   */
  public static ItemSearchListBinding bind(View rootView) {
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.title_view)));
    }
    return new ItemSearchListBinding((ConstraintLayout) rootView, titleView);
  }
}
