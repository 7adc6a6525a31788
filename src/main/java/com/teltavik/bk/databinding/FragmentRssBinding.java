/*
 * Binds a screen with a constraint root, an ExploreItem list and a title bar. bind looks up both
 * children by id and throws if either is absent.
 */
package com.teltavik.bk.databinding;

import com.teltavik.bk.R;
import androidx.viewbinding.ViewBindings;

import app.ui.ContactSectionView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.pager.ExploreItem;

public final class FragmentRssBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ExploreItem includeList;

  public final ContactSectionView titleBar;

  public FragmentRssBinding(ConstraintLayout rootView,
      ExploreItem includeList, ContactSectionView titleBar) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.titleBar = titleBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * id is overwritten before each lookup, so the exception names the first missing view. For
   * example, if include_list is found but title_bar is not, the message carries title_bar's
   * resource name. The root must be a ConstraintLayout for the cast to succeed.
   */
  public static FragmentRssBinding bind(View rootView) {
    int id = R.id.include_list;
    ExploreItem includeList = ViewBindings.findChildViewById(rootView, id);
    if (includeList != null) {
      id = R.id.title_bar;
      ContactSectionView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar != null) {
        return new FragmentRssBinding((ConstraintLayout) rootView, includeList, titleBar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
