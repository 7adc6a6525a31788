/*
 * Binds the item_source_edit layout: a FooterView root, which also serves as the container field,
 * plus one required DigitsTextWatcher child. inflate only creates the detached tree and delegates
 * to bind, so bind can also wrap a view already inflated elsewhere. bind checks the single
 * required child and throws naming its ID if it is absent.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import rows.FooterView;

import text.DigitsTextWatcher;

public final class ItemSourceEditBinding implements ViewBinding {
  public final FooterView rootView;

  public final DigitsTextWatcher nameField;

  public final FooterView containerView;

  public ItemSourceEditBinding(FooterView rootView, DigitsTextWatcher nameField,
      FooterView containerView) {
    this.rootView = rootView;
    this.nameField = nameField;
    this.containerView = containerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSourceEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_source_edit, parent, false));
  }

  /**
   * The view passed in must be a FooterView, because it is cast to that type for both the root and
   * the container field.
   */
  public static ItemSourceEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name_field;
      DigitsTextWatcher nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      // The root view doubles as the container.
      FooterView containerView = (FooterView) rootView;

      return new ItemSourceEditBinding((FooterView) rootView, nameField, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
