/*
 * Holds a font list row's views: a LinearLayout root, an AppCompatImageView preview and a name
 * TextView. It is built only through the constructor with views the caller looks up, and getRoot
 * returns the LinearLayout root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final TextView nameText;

  /**
   * Assigns both children as passed; the preview image comes first, then the name text.
   */
  public ItemFontBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView previewImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
