/*
 * Binds a download row: cover and status images, a progress bar, and five text views for title,
 * author, size, percent and state. inflate creates the row from R.layout.item_download and adds it
 * to parent when asked. It then fills every field through findViewById on the new root. getRoot
 * returns the ConstraintLayout root.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

/**
 * Binding for item_download, a row of the cache/export list.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView stateText;

  public ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView statusIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView sizeText,
      @NonNull TextView percentText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.authorText = authorText;
    this.sizeText = sizeText;
    this.percentText = percentText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Unlike the labelled-block inflate methods elsewhere in the package, this one takes an
   * attachToParent flag and does its lookups inline in the constructor call.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the row itself, which the ConstraintLayout
    // cast below relies on; inflating attached would return parent instead.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById's generic return type is inferred from each constructor parameter, so no casts
    // are written. Results are passed as returned, without the null checks the other inflate
    // methods use.
    return new ItemDownloadBinding((ConstraintLayout) root, root.findViewById(R.id.cover_image),
        root.findViewById(R.id.status_icon), root.findViewById(R.id.progress_bar),
        root.findViewById(R.id.title_text), root.findViewById(R.id.author_text),
        root.findViewById(R.id.size_text), root.findViewById(R.id.percent_text),
        root.findViewById(R.id.state_text));
  }
}
