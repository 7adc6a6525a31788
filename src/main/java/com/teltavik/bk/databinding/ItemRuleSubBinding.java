/*
 * Holds the views of a ConstraintLayout row (two AppCompatImageViews, two TextViews and a
 * MoreMenuView) as final fields set once by the constructor. Nothing here inflates or looks up
 * views, so the caller must find each one and pass it in. getRoot returns the root given there.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rows.MoreMenuView;

public final class ItemRuleSubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView upIcon;

  public final AppCompatImageView downIcon;

  public final TextView nameView;

  public final MoreMenuView ruleToggle;

  public final TextView valueView;

  public ItemRuleSubBinding(ConstraintLayout rootView,
      AppCompatImageView upIcon, AppCompatImageView downIcon,
      TextView nameView, MoreMenuView ruleToggle, TextView valueView) {
    this.rootView = rootView;
    this.upIcon = upIcon;
    this.downIcon = downIcon;
    this.nameView = nameView;
    this.ruleToggle = ruleToggle;
    this.valueView = valueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
