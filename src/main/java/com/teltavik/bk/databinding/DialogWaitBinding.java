/*
 * Holds the LinearLayout root of a wait dialog and its single TextView, so the owner can update
 * that text without searching the view tree.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public DialogWaitBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the LinearLayout root as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
