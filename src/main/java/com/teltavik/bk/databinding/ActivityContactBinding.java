package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * nameInput and contactInput share the TextInputEditText type and are told apart only by their
 * position in the constructor.
 */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText contactInput;

  @NonNull
  public final TextView messageText;

  /**
   * Views are stored without checks, so a null argument only shows up when the field is first
   * used.
   */
  public ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText contactInput,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.contactInput = contactInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
