/*
 * Bundles the views of dialog_add_to_bookshelf: a ConstraintLayout root with a nested
 * ConstraintLayout panel, an EditorView group picker, two RegexPanel options, title and message
 * TextViews, and cancel and confirm TextViews. The constructor only stores the references, and
 * getRoot returns the outer root, not panelLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import editor.EditorView;

import rows.RegexPanel;

/**
 * DialogAddToBookshelfBinding：ViewBinding类。<br>
 *
 * 来源：dialog_add_to_bookshelf.xml
 *
 */
public final class DialogAddToBookshelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditorView groupPicker;

  @NonNull
  public final RegexPanel firstOption;

  @NonNull
  public final RegexPanel secondOption;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order interleaves types: cancelButton comes before titleText, and confirmButton
   * comes before firstOption. The four TextView and two RegexPanel parameters must therefore be
   * matched by position with care, because swapped same-typed views compile without error.
   */
  public DialogAddToBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelLayout, @NonNull EditorView groupPicker,
      @NonNull TextView cancelButton, @NonNull TextView titleText,
      @NonNull TextView confirmButton, @NonNull RegexPanel firstOption,
      @NonNull TextView messageText, @NonNull RegexPanel secondOption) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.groupPicker = groupPicker;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.panelLayout = panelLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
