/*
 * Holds a file-import row: one name text inside a constraint root. The caller passes it through
 * the constructor, with no lookup or null check here.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBookFileImportBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView nameText;

  public ItemBookFileImportBinding(ConstraintLayout rootView,
      TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
