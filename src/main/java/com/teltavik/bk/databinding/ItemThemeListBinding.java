/*
 * Binds item_theme_list, a CardView holding an ImageView and six TextViews. inflate creates the
 * tree, optionally adds it to the parent, and then fills every field with a plain findViewById on
 * the root.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class ItemThemeListBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView colorView;

  public final TextView titleView;

  public final TextView authorView;

  public final TextView dateView;

  public final TextView wordCountView;

  public final TextView descView;

  public final TextView themeTvColor;

  public ItemThemeListBinding(CardView rootView, ImageView colorView,
      TextView titleView, TextView authorView, TextView dateView,
      TextView wordCountView, TextView descView, TextView themeTvColor) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.titleView = titleView;
    this.authorView = authorView;
    this.dateView = dateView;
    this.wordCountView = wordCountView;
    this.descView = descView;
    this.themeTvColor = themeTvColor;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemThemeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView lets the caller choose whether to attach,
    // while the parent still supplies layout parameters. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // These lookups are not checked, so an ID absent from the layout leaves its field null instead
    // of throwing like the required-view bindings.
    return new ItemThemeListBinding((CardView) root, root.findViewById(R.id.color_view),
        root.findViewById(R.id.title_view), root.findViewById(R.id.author_view),
        root.findViewById(R.id.date_view), root.findViewById(R.id.word_count_view),
        root.findViewById(R.id.desc_view), root.findViewById(R.id.theme_tv_color));
  }
}
