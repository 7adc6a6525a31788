/*
 * Inflates one bookshelf grid cell and binds its five required children: a CheckBoxView cover, a
 * CoverImageView badge, an EditorView progress view, a name text and a divider. inflate checks
 * them in that order and throws on the first one missing. A layout change that drops or renames
 * any of these ids therefore fails at inflation rather than later.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.arcview.CoverImageView;

import app.checkbox.CheckBoxView;

import editor.EditorView;

import com.teltavik.bk.R;

public final class ItemBookshelfGridBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CheckBoxView includeCover;

  public final CoverImageView includeBadge;

  public final EditorView includeProgress;

  public final TextView nameText;

  public final View divider;

  public ItemBookshelfGridBinding(ConstraintLayout rootView,
      CheckBoxView includeCover, CoverImageView includeBadge,
      EditorView includeProgress, TextView nameText, View divider) {
    this.rootView = rootView;
    this.includeCover = includeCover;
    this.includeBadge = includeBadge;
    this.includeProgress = includeProgress;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBookshelfGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The cell is inflated detached, and parent is used only for layout parameters. Nothing here
    // attaches the root to the parent.
    View view = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    int id;
    // id is reassigned before every lookup so that, on a break, it identifies the failing child.
    // For example, with cover, badge and progress found but name_text absent, the divider lookup
    // is skipped and the message names name_text.
    missingId: {
      id = R.id.include_cover;
      CheckBoxView includeCover = ViewBindings.findChildViewById(view, id);
      if (includeCover == null) {
        break missingId;
      }

      id = R.id.include_badge;
      CoverImageView includeBadge = ViewBindings.findChildViewById(view, id);
      if (includeBadge == null) {
        break missingId;
      }

      id = R.id.include_progress;
      EditorView includeProgress = ViewBindings.findChildViewById(view, id);
      if (includeProgress == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views. The root must be
      // a ConstraintLayout.
      return new ItemBookshelfGridBinding((ConstraintLayout) view, includeCover, includeBadge,
          includeProgress, nameText, divider);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
