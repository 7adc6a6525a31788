/*
 * Holds a LinearLayout root with a toolbar, one EditField for input and an AppCompatImageView,
 * each set once and read through public final fields.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

public final class DialogVerificationCodeViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditField editField;
    @NonNull
    public final AppCompatImageView imageView;

    public DialogVerificationCodeViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull Toolbar toolbar,
        @NonNull EditField editField,
        @NonNull AppCompatImageView imageView
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editField = editField;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
