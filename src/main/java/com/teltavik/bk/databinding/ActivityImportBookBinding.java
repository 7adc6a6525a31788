/*
 * Inflates a layout with a ConstraintLayout root and eight required children, and exposes each
 * child as a final field. inflate searches for the children one at a time inside a labeled block.
 * Each success falls through to the next search, and the first failure breaks out to a single
 * throw that reports the id being searched.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import rows.ActionRow;

import header.HeaderBar;

import app.ui.ActionPanel;
import app.ui.ContactSectionView;

import chapter.ChapterPanel;

public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ChapterPanel toolbar;

  @NonNull
  public final HeaderBar tabPanel;

  @NonNull
  public final ActionPanel sourcePanel;

  @NonNull
  public final ContactSectionView titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ActionRow actionPanel;

  @NonNull
  public final TextView statusText;

  public ActivityImportBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull ChapterPanel toolbar, @NonNull HeaderBar tabPanel,
      @NonNull ActionPanel sourcePanel, @NonNull ContactSectionView titleBar,
      @NonNull TextView hintText, @NonNull ActionRow actionPanel, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.toolbar = toolbar;
    this.tabPanel = tabPanel;
    this.sourcePanel = sourcePanel;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.actionPanel = actionPanel;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_import_book, null, false);
    // Holds the id of the lookup in progress. It is set before each search, so after a break it
    // names exactly the view that was not found.
    int id;
    // Breaking this label skips the return and reaches the throw below; the block ends in the
    // return only when all eight searches succeed.
    missingId: {
      id = R.id.list_layout;
      // The generic findChildViewById result takes the local variable's type, so a view of another
      // class under this id throws ClassCastException instead of giving null.
      LinearLayout listLayout = ViewBindings.findChildViewById(view, R.id.list_layout);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChapterPanel toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        // Example: list_layout is found but toolbar is not, so id was just set to R.id.toolbar,
        // the break fires here, the message names toolbar, and the later six ids are never
        // searched.
        break missingId;
      }

      id = R.id.tab_panel;
      HeaderBar tabPanel = ViewBindings.findChildViewById(view, R.id.tab_panel);
      if (tabPanel == null) {
        break missingId;
      }

      id = R.id.source_panel;
      ActionPanel sourcePanel = ViewBindings.findChildViewById(view, R.id.source_panel);
      if (sourcePanel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ContactSectionView titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(view, R.id.hint_text);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.action_panel;
      ActionRow actionPanel = ViewBindings.findChildViewById(view, R.id.action_panel);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(view, R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // hintText and statusText are both TextViews, so only argument order keeps them in the right
      // fields. The root cast requires a ConstraintLayout at the top.
      return new ActivityImportBookBinding((ConstraintLayout) view, listLayout, toolbar, tabPanel,
          sourcePanel, titleBar, hintText, actionPanel, statusText);
    }
    // Reached only through a break; getResourceName gives the package:type/name form for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
