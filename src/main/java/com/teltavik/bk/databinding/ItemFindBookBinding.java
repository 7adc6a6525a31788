/*
 * Holds the find-book item's views under a LinearLayout root: a FlexboxLayout for tags, a cover
 * ImageView, an inner LinearLayout info block, an EditorView status view and a name TextView. No
 * factory exists here, so callers pass each view to the constructor. getRoot returns the outer
 * LinearLayout, not infoLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import editor.EditorView;

public final class ItemFindBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * A second LinearLayout field separate from rootView; code that works on the root must use
   * rootView or getRoot, not this one.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EditorView statusView;

  @NonNull
  public final TextView nameText;

  public ItemFindBookBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout tagLayout,
      @NonNull ImageView coverImage, @NonNull LinearLayout infoLayout,
      @NonNull EditorView statusView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.statusView = statusView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
