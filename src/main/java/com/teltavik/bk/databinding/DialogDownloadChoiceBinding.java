/*
 * Holds a LinearLayout root and two EditTexts, startEdit then endEdit in constructor order, as
 * public final fields; since both share a type, a swapped call still compiles. getRoot returns the
 * LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogDownloadChoiceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText startEdit;

  public final EditText endEdit;

  public DialogDownloadChoiceBinding(LinearLayout rootView, EditText startEdit,
      EditText endEdit) {
    this.rootView = rootView;
    this.startEdit = startEdit;
    this.endEdit = endEdit;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
