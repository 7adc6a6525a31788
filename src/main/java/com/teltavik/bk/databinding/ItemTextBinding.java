/*
 * Binds item_text, a layout whose root is itself the TextView. inflate casts the inflated view and
 * uses it for both fields.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class ItemTextBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView textContentView;

  public ItemTextBinding(TextView rootView, TextView textContentView) {
    this.rootView = rootView;
    this.textContentView = textContentView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_text, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a TextView, because no child lookup is made.
    TextView textContentView = (TextView) rootView;

    // rootView and textContentView are the same object, so changing one changes the text the other
    // shows.
    return new ItemTextBinding(textContentView, textContentView);
  }
}
