package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rows.CheckBoxView;
import rows.PagerView;

/**
 * Holds the root ConstraintLayout and three child views. The fields are final, so each new
 * inflation of the layout needs a new binding.
 */
public final class DialogTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBoxView checkBoxView;
    @NonNull
    public final PagerView pagerView;
    @NonNull
    public final Toolbar toolbar;

    public DialogTextViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CheckBoxView checkBoxView,
        @NonNull PagerView pagerView,
        @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.checkBoxView = checkBoxView;
        this.pagerView = pagerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
