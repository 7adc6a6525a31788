/*
 * Holds the views of dialog_bookmark under a FrameLayout root: two EditField lists, three
 * RegexPanel fields for title, note and tag, a hint TextView and a Toolbar. The constructor stores
 * each of them as passed.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

import rows.RegexPanel;

/**
 * DialogBookmarkBinding：ViewBinding类。<br>
 *
 * 来源：dialog_bookmark.xml
 *
 */
public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditField bookmarkList;

  @NonNull
  public final EditField chapterList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RegexPanel noteField;

  @NonNull
  public final RegexPanel tagField;

  @NonNull
  public final RegexPanel titleField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two EditField parameters come bookmark then chapter, and the three RegexPanel ones come
   * title, note, tag, with hintText between title and note. Same-typed arguments swapped by
   * mistake would still compile, so match this order exactly.
   */
  public DialogBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull EditField bookmarkList, @NonNull EditField chapterList, @NonNull Toolbar toolbar,
      @NonNull RegexPanel titleField, @NonNull TextView hintText, @NonNull RegexPanel noteField,
      @NonNull RegexPanel tagField) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
    this.chapterList = chapterList;
    this.toolbar = toolbar;
    this.titleField = titleField;
    this.hintText = hintText;
    this.noteField = noteField;
    this.tagField = tagField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
