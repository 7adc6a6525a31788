/*
 * Holds a source row in a constraint root: a CheckBoxItem cover, a name text, delete and edit
 * icons, a circular header image, an IncludeToolbarBinding and a BodyView info block. There is no
 * bind or inflate method, so the caller finds each view and hands it to the constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.arcview.CircleImageView;

import widget.IncludeToolbarBinding;
import widget.CheckBoxItem;
import widget.BodyView;

public final class ItemBookSourceBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CheckBoxItem includeCover;

  public final TextView nameText;

  public final AppCompatImageView deleteIcon;

  public final CircleImageView includeHeader;

  public final AppCompatImageView editIcon;

  public final IncludeToolbarBinding includeToolbar;

  public final BodyView includeInfo;

  /**
   * Each argument is stored without a null check, so a field passed as null only fails later,
   * where it is used.
   */
  public ItemBookSourceBinding(ConstraintLayout rootView,
      CheckBoxItem includeCover, TextView nameText,
      AppCompatImageView deleteIcon, CircleImageView includeHeader,
      AppCompatImageView editIcon, IncludeToolbarBinding includeToolbar,
      BodyView includeInfo) {
    this.rootView = rootView;
    this.includeCover = includeCover;
    this.nameText = nameText;
    this.deleteIcon = deleteIcon;
    this.includeHeader = includeHeader;
    this.editIcon = editIcon;
    this.includeToolbar = includeToolbar;
    this.includeInfo = includeInfo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
