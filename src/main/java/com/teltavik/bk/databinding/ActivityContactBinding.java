/*
 * Binds a form of two text inputs, a message TextView and a button under a ConstraintLayout, and
 * can inflate its own layout. inflate creates the view tree, searches for each child by id, and
 * passes the results straight to the constructor. getRoot then returns the new tree's root.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.teltavik.bk.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText contactInput;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button submitButton;

  public ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText contactInput,
      @NonNull TextView messageText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.contactInput = contactInput;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, so the caller must
    // attach getRoot() itself, for example with setContentView. The root's layout_ attributes are
    // not resolved against any parent at this point.
    View root = inflater.inflate(R.layout.activity_contact, null, false);
    // The root cast requires the layout's top element to be a ConstraintLayout. Each generic
    // findViewById result takes the type of the constructor parameter it fills, so a view of
    // another class under that id throws ClassCastException.
    return new ActivityContactBinding((ConstraintLayout) root, root.findViewById(R.id.name_input),
        root.findViewById(R.id.contact_input), root.findViewById(R.id.message_text),
        root.findViewById(R.id.submit_button));
  }
}
