package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only stores the list and four text views passed in. Nothing is looked up or checked here, so the
 * caller supplies all five from an inflated layout.
 */
public final class ItemPopularNovelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView timeView;

    public ItemPopularNovelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView titleView, @NonNull TextView authorView, @NonNull TextView countView,
            @NonNull TextView timeView) {
        this.rootView = rootView;
        this.list = list;
        this.titleView = titleView;
        this.authorView = authorView;
        this.countView = countView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
