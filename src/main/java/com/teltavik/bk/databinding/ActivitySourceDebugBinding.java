/*
 * Binds the activity_source_debug layout: a NestedScrollView, a RecyclerView log list, an
 * EditorView panel, status, url, header, body, error and time TextViews, and a ContactSectionView
 * footer, all under a ConstraintLayout root. The static inflate method builds the view tree, looks
 * up each child by id in a fixed order and passes the results to the constructor. The first id
 * that cannot be found ends the lookup with a NullPointerException that names it.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import editor.EditorView;

/**
 * ActivitySourceDebugBinding：ViewBinding类。<br>
 *
 * 来源：activity_source_debug.xml
 *
 */
public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactSectionView footerBar;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final EditorView debugPanel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView urlText;

  public ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView logList,
      @NonNull EditorView debugPanel, @NonNull TextView statusText, @NonNull TextView urlText,
      @NonNull TextView headerText, @NonNull TextView bodyText, @NonNull TextView errorText,
      @NonNull TextView timeText, @NonNull ContactSectionView footerBar) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.bodyText = bodyText;
    this.debugPanel = debugPanel;
    this.errorText = errorText;
    this.headerText = headerText;
    this.logList = logList;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.timeText = timeText;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated tree stays detached and the caller attaches getRoot()
    // itself.
    View root = inflater.inflate(R.layout.activity_source_debug, null, false);
    int id;
    // Each failed lookup breaks out of this labelled block, and because id is assigned before
    // every lookup, the code after the block still knows which id failed. For example, if log_list
    // is absent, id holds R.id.log_list when the break fires, so the message names that id.
    missingId: {
      id = R.id.scroll_view;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent.
      NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(root, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.debug_panel;
      EditorView debugPanel = ViewBindings.findChildViewById(root, id);
      if (debugPanel == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.url_text;
      TextView urlText = ViewBindings.findChildViewById(root, id);
      if (urlText == null) {
        break missingId;
      }

      // url_label must exist for inflation to succeed, yet the binding keeps no reference to it
      // and passes nothing for it to the constructor.
      id = R.id.url_label;
      TextView urlLabel = ViewBindings.findChildViewById(root, id);
      if (urlLabel == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(root, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(root, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      ContactSectionView footerBar = ViewBindings.findChildViewById(root, id);
      if (footerBar == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast requires the layout's
      // root element to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivitySourceDebugBinding((ConstraintLayout) root, scrollView, logList,
          debugPanel, statusText, urlText, headerText, bodyText, errorText, timeText, footerBar);
    }
    // getResourceName turns the failing integer id into its readable resource name, of the form
    // package:id/name, for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
