/*
 * Holds a group row in a linear root with a BodyView cover, a name text and a count text. The
 * constructor stores the given views as they are; nothing here inflates or looks them up.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.BodyView;

public final class ItemBookGroupManageBinding implements ViewBinding {

  /**
   * 书籍分组管理
   */

  public final LinearLayout rootView;

  public final BodyView includeCover;

  public final TextView nameText;

  public final TextView countText;

  public ItemBookGroupManageBinding(LinearLayout rootView,
      BodyView includeCover, TextView nameText,
      TextView countText) {
    this.rootView = rootView;
    this.includeCover = includeCover;
    this.nameText = nameText;
    this.countText = countText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
