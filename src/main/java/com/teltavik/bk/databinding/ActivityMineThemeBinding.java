/*
 * Inflates a layout with a LinearLayout root, then keeps two TextViews, an ImageView and a
 * RecyclerView from it in final fields. inflate builds the tree and passes each child, found by
 * id, straight into the constructor.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class ActivityMineThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RecyclerView rvTheme;

  public ActivityMineThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView imgEmpty, @NonNull TextView tvAdd, @NonNull RecyclerView rvTheme) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imgEmpty = imgEmpty;
    this.tvAdd = tvAdd;
    this.rvTheme = rvTheme;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is not attached, so the caller adds getRoot() to the screen.
    View root = inflater.inflate(R.layout.activity_mine_theme, null, false);
    // titleText and tvAdd are both TextViews, so only argument order separates them. Each generic
    // findViewById result takes its parameter's type, and a mismatched view class throws
    // ClassCastException.
    return new ActivityMineThemeBinding((LinearLayout) root, root.findViewById(R.id.title_text),
        root.findViewById(R.id.img_empty), root.findViewById(R.id.tv_add),
        root.findViewById(R.id.rv_theme));
  }
}
