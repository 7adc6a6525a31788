/*
 * Holds the views of dialog_book_group_picker: a LinearLayout root with a RecyclerView group list,
 * a Toolbar and two TextViews, titleText and emptyText.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * DialogBookGroupPickerBinding：ViewBinding类。<br>
 *
 * 来源：dialog_book_group_picker.xml
 *
 */
public final class DialogBookGroupPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * titleText and emptyText share a type and sit together as the last two arguments, so exchanging
   * them compiles silently; callers must keep title before empty.
   */
  public DialogBookGroupPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupList, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
