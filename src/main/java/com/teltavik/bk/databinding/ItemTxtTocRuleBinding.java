/*
 * Holds a LinearLayout row with a CheckBoxItem, two AppCompatImageViews, a BodyView and a TextView
 * as final fields. The constructor is the single entry point and stores the views it receives,
 * already looked up by the caller. getRoot returns the LinearLayout for attaching.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.BodyView;
import widget.CheckBoxItem;

public final class ItemTxtTocRuleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBoxItem checkToggle;

  public final AppCompatImageView editIcon;

  public final AppCompatImageView deleteIcon;

  public final BodyView reorderHandle;

  public final TextView ruleNameView;

  public ItemTxtTocRuleBinding(LinearLayout rootView,
      CheckBoxItem checkToggle, AppCompatImageView editIcon,
      AppCompatImageView deleteIcon, BodyView reorderHandle,
      TextView ruleNameView) {
    this.rootView = rootView;
    this.checkToggle = checkToggle;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.reorderHandle = reorderHandle;
    this.ruleNameView = ruleNameView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
