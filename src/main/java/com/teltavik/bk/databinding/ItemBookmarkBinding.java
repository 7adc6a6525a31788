/*
 * Inflates a bookmark row with chapter, content and time texts in a linear root. It verifies that
 * all three exist before building the binding.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemBookmarkBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final TextView chapterText;

  public final TextView contentText;

  public final TextView timeText;

  public ItemBookmarkBinding(LinearLayout rootView, TextView chapterText,
      TextView contentText, TextView timeText) {
    this.rootView = rootView;
    this.chapterText = chapterText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBookmarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the view stays detached and parent only shapes its layout
    // parameters.
    View view = inflater.inflate(R.layout.item_bookmark, parent, false);
    int id;
    // Lookups run in the order chapter_text, content_text, time_text, and the first null breaks
    // out with id still set to that view. If content_text is missing, for instance, time_text is
    // never searched and the message names content_text.
    missingId: {
      id = R.id.chapter_text;
      TextView chapterText = ViewBindings.findChildViewById(view, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(view, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(view, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemBookmarkBinding((LinearLayout) view, chapterText, contentText, timeText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
