/*
 * Holds the explore result row's views: a CoverImageView, an ExtraItemView and four text views for
 * name, author, category and intro, under a ConstraintLayout root. There is no factory here, so
 * callers construct it from views they find themselves; getRoot returns the ConstraintLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.arcview.CoverImageView;
import app.ui.ExtraItemView;

public final class ItemExploreResultListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final ExtraItemView extraView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView introText;

  /**
   * Parameter order matches field declaration order, so positional arguments must follow cover,
   * extra, name, author, category, intro; the four TextView parameters share a type and would
   * compile if swapped.
   */
  public ItemExploreResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView coverImage, @NonNull ExtraItemView extraView,
      @NonNull TextView nameText, @NonNull TextView authorText, @NonNull TextView categoryText,
      @NonNull TextView introText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.extraView = extraView;
    this.nameText = nameText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.introText = introText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
