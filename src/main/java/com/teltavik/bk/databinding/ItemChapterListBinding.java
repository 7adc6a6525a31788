/*
 * Binds a chapter list row: a lock icon, a title and a word count inside a ConstraintLayout.
 * inflate builds the row from R.layout.item_chapter_list without attaching it and resolves the
 * children in order. If any child is absent, it throws with the missing view's resource name.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by inflate from the view with id check_icon.
   */
  @NonNull
  public final ImageView lockIcon;

  /**
   * inflate passes the root here as well, so for instances it creates this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordCountText;

  public ItemChapterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lockIcon,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView wordCountText) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.container = container;
    this.titleText = titleText;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_chapter_list, parent, false);
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // No lookup for container: the root itself is used. The cast therefore runs after the icon
      // is found and before the text lookups, and a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The title comes from chapter_title_text, not from title_text.
      id = R.id.chapter_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.word_count_text;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      return new ItemChapterListBinding((ConstraintLayout) rootView, lockIcon, container,
          titleText, wordCountText);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
