/*
 * Holds the views of a LinearLayout row: two AppCompatImageViews, a RadioButtonView, a BodyView
 * and a TextView. All are set once through the constructor, which expects them already resolved
 * from the row, so the fields never change afterwards. getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.BodyView;
import widget.RadioButtonView;

public final class ItemTocRegexBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView enableIcon;

  public final AppCompatImageView deleteIcon;

  public final RadioButtonView regexToggle;

  public final BodyView moveHandle;

  public final TextView nameView;

  public ItemTocRegexBinding(LinearLayout rootView,
      AppCompatImageView enableIcon, AppCompatImageView deleteIcon,
      RadioButtonView regexToggle, BodyView moveHandle,
      TextView nameView) {
    this.rootView = rootView;
    this.enableIcon = enableIcon;
    this.deleteIcon = deleteIcon;
    this.regexToggle = regexToggle;
    this.moveHandle = moveHandle;
    this.nameView = nameView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
