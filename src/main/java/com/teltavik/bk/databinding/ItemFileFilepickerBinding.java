/*
 * Holds the file picker row's views: a LinearLayout root with a file icon and a name TextView. It
 * is built only through the constructor, so the caller finds both children, and getRoot returns
 * the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFileFilepickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView nameText;

  public ItemFileFilepickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
