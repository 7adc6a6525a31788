/*
 * Holds a ConstraintLayout root with an EditorView, a Material TabLayout and a PagerView as public
 * final fields, set once by the constructor; getRoot returns the ConstraintLayout for the caller
 * to attach.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import rows.PagerView;

import editor.EditorView;

public final class DialogDictBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditorView dictView;

  public final TabLayout tabLayout;

  public final PagerView pagerView;

  public DialogDictBinding(ConstraintLayout rootView, EditorView dictView,
      TabLayout tabLayout, PagerView pagerView) {
    this.rootView = rootView;
    this.dictView = dictView;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
