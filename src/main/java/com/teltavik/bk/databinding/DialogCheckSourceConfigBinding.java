/*
 * Groups the views of one LinearLayout-rooted layout, five CheckBoxItem rows, an EditField, a
 * Toolbar and two RegexPanel views, into public final fields; the constructor copies each argument
 * into its field and getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;
import widget.CheckBoxItem;

import rows.RegexPanel;

public final class DialogCheckSourceConfigBinding
  implements ViewBinding
{
  public final LinearLayout rootView;
  
  public final CheckBoxItem firstItem;
  
  public final CheckBoxItem secondItem;
  
  public final CheckBoxItem thirdItem;
  
  public final CheckBoxItem fourthItem;
  
  public final CheckBoxItem fifthItem;
  
  public final EditField labelView;
  
  public final Toolbar toolbar;
  
  public final RegexPanel firstSwitch;
  
  public final RegexPanel secondSwitch;
  
  /**
   * The five CheckBoxItem parameters and the two RegexPanel parameters share types, so the
   * compiler cannot catch a reordered argument; each goes to the field of the same name.
   */
  public DialogCheckSourceConfigBinding(LinearLayout rootView, CheckBoxItem firstItem, CheckBoxItem secondItem, CheckBoxItem thirdItem, CheckBoxItem fourthItem, CheckBoxItem fifthItem, EditField labelView, Toolbar toolbar, RegexPanel firstSwitch, RegexPanel secondSwitch)
  {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.labelView = labelView;
    this.toolbar = toolbar;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }
  
  @Override
  public final View getRoot()
  {
    return rootView;
  }
}
