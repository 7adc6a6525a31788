/*
 * Bundles the views of one dialog layout: a LinearLayout root, two EditField inputs and a spinner.
 * All are set once in the constructor and exposed as public final fields for callers to read
 * directly.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

public final class DialogRuleSubEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditField editField1;
    @NonNull
    public final EditField editField2;
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * editField1 and editField2 share a type, so only argument order decides which field gets
     * which view.
     */
    public DialogRuleSubEditBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditField editField1,
        @NonNull EditField editField2,
        @NonNull AppCompatSpinner spinner
    ) {
        this.rootView = rootView;
        this.editField1 = editField1;
        this.editField2 = editField2;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
