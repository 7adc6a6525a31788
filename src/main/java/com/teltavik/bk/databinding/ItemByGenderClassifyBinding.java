/*
 * Binds the gender-classified section layout, which has a title, a "more" label and a RecyclerView
 * list, to typed fields. inflate creates the view from R.layout.item_by_gender_classify,
 * optionally adds it to the parent and hands it to bind. bind resolves the three children and
 * either builds the binding or throws, naming the first missing id.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.teltavik.bk.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemByGenderClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  public ItemByGenderClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemByGenderClassifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_by_gender_classify, parent, false);
    // Inflating without attaching and adding afterwards keeps root as the inflated view itself;
    // when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children through nested ifs in the order listView, titleText, moreText. id always
   * holds the last id tried, so on failure the exception names exactly the missing view.
   */
  @NonNull
  public static ItemByGenderClassifyBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.listView;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView != null) {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.moreText;
        TextView moreText = ViewBindings.findChildViewById(rootView, id);
        if (moreText != null) {
          // The ConstraintLayout cast is reached only after all three lookups succeed, so a root
          // of another type fails here rather than earlier.
          return new ItemByGenderClassifyBinding((ConstraintLayout) rootView, listView, titleText, moreText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
