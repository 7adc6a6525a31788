/*
 * Holds typed references to one product row's root layout and its name, description and price text
 * views. Here, instances come only from the public constructor, which stores the given views as
 * they are.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.descText = descText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored row root, typically used as a list item view.
    return rootView;
  }

}
