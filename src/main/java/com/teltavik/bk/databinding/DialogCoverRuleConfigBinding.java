/*
 * Bundles the views of one LinearLayout-rooted layout, a CheckBoxItem, two EditFields, a Toolbar,
 * a TextView and two RegexPanels, into public final fields set once by the constructor; getRoot
 * returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;
import widget.CheckBoxItem;

import rows.RegexPanel;

public final class DialogCoverRuleConfigBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CheckBoxItem coverRuleItem;

    public final EditField nameField;

    public final EditField urlField;

    public final Toolbar toolbar;

    public final TextView hintText;

    public final RegexPanel enableSwitch;

    public final RegexPanel autoSwitch;

    /**
     * Arguments map by position: the first EditField becomes nameField and the second urlField,
     * the first RegexPanel enableSwitch and the second autoSwitch; since each pair shares a type,
     * swapping them compiles but wires the wrong view.
     */
    public DialogCoverRuleConfigBinding(
            LinearLayout linearLayout,
            CheckBoxItem checkBoxItem,
            EditField editField,
            EditField editField2,
            Toolbar toolbar,
            TextView textView,
            RegexPanel regexPanel,
            RegexPanel regexPanel2) {
        rootView = linearLayout;
        this.coverRuleItem = checkBoxItem;
        this.nameField = editField;
        this.urlField = editField2;
        this.toolbar = toolbar;
        this.hintText = textView;
        this.enableSwitch = regexPanel;
        this.autoSwitch = regexPanel2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
