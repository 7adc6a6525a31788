/*
 * Groups a LinearLayout root, three EditFields, a Toolbar and three RegexPanels into public final
 * fields, each assigned once by the constructor; getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

import rows.RegexPanel;

public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditField urlField;

  public final EditField tokenField;

  public final EditField keyField;

  public final Toolbar toolbar;

  public final RegexPanel switchOne;

  public final RegexPanel switchTwo;

  public final RegexPanel switchThree;

  /**
   * Arguments map by position: the EditFields go to urlField, tokenField and keyField, the
   * RegexPanels to switchOne, switchTwo and switchThree, and a swap within either group still
   * compiles.
   */
  public DialogDirectLinkUploadConfigBinding(LinearLayout rootView,
      EditField urlField, EditField tokenField, EditField keyField,
      Toolbar toolbar, RegexPanel switchOne, RegexPanel switchTwo,
      RegexPanel switchThree) {
    this.rootView = rootView;
    this.urlField = urlField;
    this.tokenField = tokenField;
    this.keyField = keyField;
    this.toolbar = toolbar;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
