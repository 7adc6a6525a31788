/*
 * Holds the views of dialog_book_group_edit: a ConstraintLayout root with three RegexPanel fields,
 * a CoverImageView, an AppCompatSpinner, an EditField item list and a Toolbar. The constructor
 * stores the references, and getRoot returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.arcview.CoverImageView;

import widget.EditField;

import rows.RegexPanel;

/**
 * DialogBookGroupEditBinding：ViewBinding类。<br>
 *
 * 来源：dialog_book_group_edit.xml
 *
 */
public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RegexPanel extraField;

  @NonNull
  public final CoverImageView groupPanel;

  @NonNull
  public final AppCompatSpinner groupSpinner;

  @NonNull
  public final EditField itemList;

  @NonNull
  public final RegexPanel nameField;

  @NonNull
  public final RegexPanel noteField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three RegexPanel parameters come name, note, extra, while the fields are declared
   * alphabetically with extraField first. Because the three share a type, only the position in
   * this call decides which panel lands in which field.
   */
  public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegexPanel nameField, @NonNull RegexPanel noteField,
      @NonNull RegexPanel extraField, @NonNull CoverImageView groupPanel,
      @NonNull AppCompatSpinner groupSpinner, @NonNull EditField itemList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.extraField = extraField;
    this.groupPanel = groupPanel;
    this.groupSpinner = groupSpinner;
    this.itemList = itemList;
    this.nameField = nameField;
    this.noteField = noteField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
