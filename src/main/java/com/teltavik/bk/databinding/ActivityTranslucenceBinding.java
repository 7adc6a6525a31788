/*
 * Binds activity_translucence, which exposes one EditorView under a ConstraintLayout root. The
 * static inflate builds the tree detached from any parent, finds the EditorView by id and
 * constructs the binding, or throws a NullPointerException naming the id when it is missing.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import editor.EditorView;

/**
 * ActivityTranslucenceBinding：ViewBinding类。<br>
 *
 * 来源：activity_translucence.xml
 *
 */
public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditorView overlayPanel;

  public ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditorView overlayPanel) {
    this.rootView = rootView;
    this.overlayPanel = overlayPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_translucence, null, false);
    int id;
    missingId: {
      // The overlay panel is looked up under the debug_panel id, the same id name the source debug
      // layout uses for its EditorView.
      id = R.id.debug_panel;
      EditorView overlayPanel = ViewBindings.findChildViewById(root, id);
      if (overlayPanel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityTranslucenceBinding((ConstraintLayout) root, overlayPanel);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
