/*
 * Holds typed references to the child views of the bookshelf list row, so code that fills the row
 * can set them without repeated lookups. The static inflate method builds the row from
 * R.layout.item_bookshelf_list. It then looks up each required child by id in a fixed order and
 * either constructs the binding or throws when a child is absent. getRoot hands back the
 * ConstraintLayout at the top of the row.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.arcview.CoverImageView;

import com.teltavik.bk.R;

import app.checkbox.CheckBoxView;

import editor.EditorView;

public final class ItemBookshelfListBinding implements ViewBinding {
  /**
   * Same object getRoot returns; inflate fills it by casting the inflated root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * Filled from the view with id cover_image_badge, kept apart from coverImage, which comes from
   * cover_image.
   */
  @NonNull
  public final CoverImageView coverBadge;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final EditorView progressView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  public ItemBookshelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBox, @NonNull FrameLayout container,
      @NonNull AppCompatImageView coverImage, @NonNull CoverImageView coverBadge,
      @NonNull AppCompatImageView actionImage, @NonNull AppCompatImageView moreImage,
      @NonNull EditorView progressView, @NonNull TextView titleText, @NonNull TextView authorText,
      @NonNull TextView updateText, @NonNull TextView categoryText, @NonNull TextView countText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.coverImage = coverImage;
    this.coverBadge = coverBadge;
    this.actionImage = actionImage;
    this.moreImage = moreImage;
    this.progressView = progressView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.updateText = updateText;
    this.categoryText = categoryText;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and then resolves thirteen child views in the order written below. The
   * first lookup that returns null leaves the labelled block, and the id it was searching for
   * names the missing view in the exception.
   */
  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters; the
    // row is not added to it and adding it stays the caller's job.
    View rootView = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    // id is reassigned before every lookup so that, after a break, it still holds the id that
    // failed.
    int id;
    // Every successful path returns from inside this block, so falling out of it only happens
    // through a break caused by a missing view.
    missingId: {
      id = R.id.check_box;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast runs only after the check box is found and needs the layout's root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_image_badge;
      CoverImageView coverBadge = ViewBindings.findChildViewById(rootView, id);
      if (coverBadge == null) {
        break missingId;
      }

      id = R.id.image_action;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.more_image;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      EditorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field receives a real view.
      return new ItemBookshelfListBinding(rootLayout, checkBox, container,
          coverImage, coverBadge, actionImage, moreImage, progressView, titleText, authorText,
          updateText, categoryText, countText, divider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
