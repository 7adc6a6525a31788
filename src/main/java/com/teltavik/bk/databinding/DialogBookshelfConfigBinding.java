/*
 * Holds the views of dialog_bookshelf_config: a ConstraintLayout root with two RadioGroups,
 * sortGroup and viewGroup, an AppCompatSpinner and two BodyView options. The constructor keeps
 * each reference as given, and getRoot returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.BodyView;

/**
 * DialogBookshelfConfigBinding：ViewBinding类。<br>
 *
 * 来源：dialog_bookshelf_config.xml
 *
 */
public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyView firstOption;

  @NonNull
  public final AppCompatSpinner groupSpinner;

  @NonNull
  public final BodyView secondOption;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioGroup viewGroup;

  /**
   * Both RadioGroup parameters and both BodyView parameters share types, so the orders sort then
   * view and first then second are enforced only by position. getRoot returns the same
   * ConstraintLayout stored here on every call.
   */
  public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup sortGroup, @NonNull RadioGroup viewGroup,
      @NonNull AppCompatSpinner groupSpinner, @NonNull BodyView firstOption,
      @NonNull BodyView secondOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.groupSpinner = groupSpinner;
    this.secondOption = secondOption;
    this.sortGroup = sortGroup;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
