/*
 * Holds a ConstraintLayout root with a RecyclerView list, a TextView and a plain View, each fixed
 * by the constructor for the life of the binding.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView timerList;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final View view;

    public DialogTimerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView timerList,
        @NonNull TextView confirmView,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.timerList = timerList;
        this.confirmView = confirmView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
