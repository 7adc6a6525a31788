/*
 * Gives typed access to the views of a source-selection row: three icons and three text views.
 * inflate creates the row from R.layout.item_change_source without attaching it, then looks up
 * each child by id inside a labelled block. The first missing child breaks out and the method
 * throws with that id's resource name. On success the root is cast to ConstraintLayout and stored
 * with the six children.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sourceIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Filled by inflate from the view with id title_text.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Filled by inflate from the view with id author_text.
   */
  @NonNull
  public final TextView latencyText;

  @NonNull
  public final TextView statusText;

  public ItemChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sourceIcon, @NonNull AppCompatImageView checkIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull TextView nameText,
      @NonNull TextView latencyText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
    this.nameText = nameText;
    this.latencyText = latencyText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_change_source, parent, false);
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. The lookups
    // run source, check, arrow, title, author, status.
    missingId: {
      id = R.id.source_icon;
      AppCompatImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Field and id names differ here: title_text becomes nameText and, next, author_text becomes
      // latencyText, so renaming those layout ids means editing these lookups.
      id = R.id.title_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView latencyText = ViewBindings.findChildViewById(rootView, id);
      if (latencyText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast is only reached after all six lookups succeed.
      return new ItemChangeSourceBinding((ConstraintLayout) rootView, sourceIcon, checkIcon,
          arrowIcon, nameText, latencyText, statusText);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
