/*
 * Keeps a LinearLayout root with three CheckBoxItem views, six EditField views and an ImageView in
 * final fields. The binding does no lookup of its own; the constructor stores exactly the views it
 * is handed, and getRoot returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;
import widget.EditField;

public final class ActivityReplaceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxItem panelOne;

  @NonNull
  public final CheckBoxItem panelTwo;

  @NonNull
  public final CheckBoxItem panelThree;

  @NonNull
  public final EditField fieldOne;

  @NonNull
  public final EditField fieldTwo;

  @NonNull
  public final EditField fieldThree;

  @NonNull
  public final EditField fieldFour;

  @NonNull
  public final EditField fieldFive;

  @NonNull
  public final EditField fieldSix;

  @NonNull
  public final ImageView iconImage;

  public ActivityReplaceEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxItem panelOne, @NonNull CheckBoxItem panelTwo,
      @NonNull CheckBoxItem panelThree, @NonNull EditField fieldOne, @NonNull EditField fieldTwo,
      @NonNull EditField fieldThree, @NonNull EditField fieldFour, @NonNull EditField fieldFive,
      @NonNull EditField fieldSix, @NonNull ImageView iconImage) {
    // The nine widget arguments come in two same-typed runs, three CheckBoxItems and then six
    // EditFields, so the compiler cannot catch a swap within a run; each view lands in the field
    // its position names.
    this.rootView = rootView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
