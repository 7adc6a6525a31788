/*
 * Binds a LinearLayout root holding a PagerPanel and a ViewPager, built either from a layout it
 * inflates itself or from an existing root. inflate only creates the tree and hands it to bind.
 * bind finds both children in order and throws on the first one that is absent.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.teltavik.bk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import widget.PagerPanel;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PagerPanel toolbar;

  @NonNull
  public final ViewPager pager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull PagerPanel toolbar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the tree detached; the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the message names the missing view. Example: with the
    // toolbar found and no pager, id is R.id.pager when control reaches the throw.
    int id = R.id.toolbar;
    PagerPanel toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager != null) {
        return new ActivityMainBinding((LinearLayout) rootView, toolbar, pager);
      }
    }
    // Reached when either lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
