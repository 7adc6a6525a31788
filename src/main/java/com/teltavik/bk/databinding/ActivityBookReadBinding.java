/*
 * Holds final references to the views of one screen: a FrameLayout root with two ImageViews, a
 * plain View, a LinearLayout, three panel views and a second plain View. It does no inflating or
 * lookup of its own. The caller finds every view first and passes them to the constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.book2.ContentPanel;
import app.book2.SidePanel;

import footer.BottomPanel;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View contentView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ContentPanel menuPanel;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final SidePanel sidePanel;

  @NonNull
  public final View divider;

  /**
   * Only assigns. Because every field is final, the set of views is fixed once the binding exists.
   * The two ImageView arguments share a type, and so do the two View arguments, so a swap between
   * them is kept only by argument position.
   */
  public ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView backImage, @NonNull View contentView,
      @NonNull LinearLayout toolbarLayout, @NonNull ContentPanel menuPanel,
      @NonNull BottomPanel bottomPanel, @NonNull SidePanel sidePanel, @NonNull View divider) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.backImage = backImage;
    this.contentView = contentView;
    this.toolbarLayout = toolbarLayout;
    this.menuPanel = menuPanel;
    this.bottomPanel = bottomPanel;
    this.sidePanel = sidePanel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout given to the constructor, which is the view a caller attaches
    // to the window or a parent.
    return rootView;
  }
}
