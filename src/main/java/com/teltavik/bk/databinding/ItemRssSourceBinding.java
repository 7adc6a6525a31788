/*
 * Groups the views of a LinearLayout row (a CheckBoxItem, two AppCompatImageViews and a BodyView)
 * into final fields, so callers reach them without repeated lookups. The constructor is the only
 * way in and takes every view already found. getRoot returns the LinearLayout passed there.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.BodyView;
import widget.CheckBoxItem;

public final class ItemRssSourceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBoxItem checkToggle;

  public final AppCompatImageView enableIcon;

  public final AppCompatImageView editIcon;

  public final BodyView reorderHandle;

  public ItemRssSourceBinding(LinearLayout rootView, CheckBoxItem checkToggle,
      AppCompatImageView enableIcon, AppCompatImageView editIcon,
      BodyView reorderHandle) {
    this.rootView = rootView;
    this.checkToggle = checkToggle;
    this.enableIcon = enableIcon;
    this.editIcon = editIcon;
    this.reorderHandle = reorderHandle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
