/*
 * Binds the "mine" explore item: a RelativeLayout root and one title TextView. inflate builds it
 * from R.layout.item_explore_mine without attaching it to parent, checks for the title view and
 * throws with its resource name if that view is absent.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemExploreMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  public ItemExploreMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_explore_mine, parent, false);
    // The root doubles as container, so the layout's root must be a RelativeLayout; this cast runs
    // before any child lookup.
    RelativeLayout container = (RelativeLayout) rootView;

    // The title is looked up under explore_title_text; a missing view is reported by its resource
    // name instead of surfacing later as a null field.
    int id = R.id.explore_title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the same RelativeLayout as both rootView and container, so for instances made here
    // the two fields always refer to one object.
    return new ItemExploreMineBinding(container, container, titleText);
  }
}
