/*
 * Keeps the ConstraintLayout root of a speed dialog together with its RecyclerView, two TextViews
 * and a plain View, so callers reach each child through a final field rather than a lookup.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSpeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCurrentSpeed;
    @NonNull
    public final TextView btnClose;
    /**
     * Typed only as View, so callers get no subclass methods from it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * tvCurrentSpeed and btnClose are matched only by position, so swapping them compiles and crosses
     * the two fields.
     */
    public DialogSpeedBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView tvCurrentSpeed,
        @NonNull TextView btnClose,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.btnClose = btnClose;
        this.view = view;
    }

    /**
     * Returns the ConstraintLayout root as a plain View, which is what the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
