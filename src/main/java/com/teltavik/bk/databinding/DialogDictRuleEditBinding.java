/*
 * Keeps a FrameLayout root, a Toolbar and three EditField views as public final fields set once by
 * the constructor; getRoot returns the FrameLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

public final class DialogDictRuleEditBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final Toolbar toolbar;

  public final EditField nameField;

  public final EditField ruleField;

  public final EditField replaceField;

  /**
   * The three EditField parameters share a type, so the order name, rule, replace is kept only by
   * callers.
   */
  public DialogDictRuleEditBinding(FrameLayout rootView, Toolbar toolbar,
      EditField nameField, EditField ruleField,
      EditField replaceField) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameField = nameField;
    this.ruleField = ruleField;
    this.replaceField = replaceField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
