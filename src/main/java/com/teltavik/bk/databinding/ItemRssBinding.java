/*
 * Binds item_rss: a ConstraintLayout root with a required FilletImageView and a required TextView.
 * inflate builds the tree detached from the parent and looks up rss_switch, then title_view. It
 * either returns a binding with both set or throws naming the first missing ID.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.arcview.FilletImageView;

import com.teltavik.bk.R;

public final class ItemRssBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FilletImageView rssSwitch;

  public final TextView titleView;

  public ItemRssBinding(ConstraintLayout rootView, FilletImageView rssSwitch,
      TextView titleView) {
    this.rootView = rootView;
    this.rssSwitch = rssSwitch;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemRssBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies layout parameters only, so the caller must attach the returned root
    // itself.
    View rootView = inflater.inflate(R.layout.item_rss, parent, false);
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rss_switch;
      FilletImageView rssSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rssSwitch == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemRssBinding((ConstraintLayout) rootView, rssSwitch, titleView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, it
    // holds title_view when rss_switch was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
