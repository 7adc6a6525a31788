/*
 * Binds a config screen whose linear root holds one required title bar, which bind finds by id.
 */
package com.teltavik.bk.databinding;

import com.teltavik.bk.R;
import androidx.viewbinding.ViewBindings;
import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyConfigBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final ContactSectionView titleBar;

  public FragmentMyConfigBinding(LinearLayout rootView,
      ContactSectionView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }


  /**
   * Looks up title_bar under the given root and wraps both. The root must be a LinearLayout, or
   * the cast throws ClassCastException. If the title bar is absent, it throws NullPointerException
   * naming the id's resource name.
   */
  public static FragmentMyConfigBinding bind(View rootView) {
    int id = R.id.title_bar;
    ContactSectionView titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar != null) {
      return new FragmentMyConfigBinding((LinearLayout) rootView, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
