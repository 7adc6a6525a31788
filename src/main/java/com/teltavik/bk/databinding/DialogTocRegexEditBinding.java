/*
 * Holds a FrameLayout root with a toolbar and three EditField inputs, giving callers direct final
 * references instead of per-use view lookups.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

public final class DialogTocRegexEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditField editField1;
    @NonNull
    public final EditField editField2;
    @NonNull
    public final EditField editField3;

    /**
     * editField1, editField2 and editField3 share a type and are matched only by position, so any
     * swap among them compiles and hands each field the wrong input.
     */
    public DialogTocRegexEditBinding(
        @NonNull FrameLayout rootView,
        @NonNull Toolbar toolbar,
        @NonNull EditField editField1,
        @NonNull EditField editField2,
        @NonNull EditField editField3
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editField1 = editField1;
        this.editField2 = editField2;
        this.editField3 = editField3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
