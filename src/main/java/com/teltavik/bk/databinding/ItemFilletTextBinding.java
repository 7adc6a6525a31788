/*
 * Binds a layout whose root is itself a TextView, exposing that one view both as rootView and as
 * textView. inflate creates it from R.layout.item_fillet_text without attaching it to parent.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class ItemFilletTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_fillet_text, parent, false);
    // Throws a NullPointerException with the message rootView if inflation yielded null, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is cast directly, so the layout's root must be a TextView, and
    // both fields end up holding the same object.
    TextView textView = (TextView) rootView;
    return new ItemFilletTextBinding(textView, textView);
  }
}
