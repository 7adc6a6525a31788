/*
 * Wraps a ConstraintLayout root that holds a toolbar, a NestedScrollView and a TextView, storing
 * each reference once so the owning code never searches the view tree for them.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DialogTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument has its own type, so order errors fail to compile. The constructor only stores
     * the references and checks none of them.
     */
    public DialogTextViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView textView,
        @NonNull NestedScrollView scrollView,
        @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
