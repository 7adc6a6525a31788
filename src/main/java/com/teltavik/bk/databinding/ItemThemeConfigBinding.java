/*
 * Groups a LinearLayout root with two AppCompatImageViews and a TextView as final fields. The
 * caller locates every view and passes it to the constructor, and getRoot hands back the
 * LinearLayout for attaching.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemThemeConfigBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final TextView labelView;

  public ItemThemeConfigBinding(LinearLayout rootView,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      TextView labelView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
