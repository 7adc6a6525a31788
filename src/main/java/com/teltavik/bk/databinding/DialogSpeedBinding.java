package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Groups this layout's views. The field named view is typed as plain View, so only View methods
 * are reachable without a cast.
 */
public final class DialogSpeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View view;

    /**
     * textView1 and textView2 are matched only by position, so swapping them compiles and crosses
     * the two fields.
     */
    public DialogSpeedBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView textView1,
        @NonNull TextView textView2,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
