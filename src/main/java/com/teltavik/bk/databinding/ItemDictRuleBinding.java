/*
 * Holds the dictionary rule row's views: a CheckBoxItem, edit and delete icons, and a BodyView
 * stored as switchView, all under a LinearLayout root. Only the constructor creates it, so the
 * caller supplies each view, and getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import controls.BodyView;
import widget.CheckBoxItem;

public final class ItemDictRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxItem checkBox;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final BodyView switchView;

  public ItemDictRuleBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxItem checkBox,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView deleteIcon,
      @NonNull BodyView switchView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
