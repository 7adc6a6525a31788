/*
 * Holds a ConstraintLayout root with a SwipeRefreshLayout, a RecyclerView, a ContactSectionView
 * and a TextView, all fixed at construction and read through public final fields.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ContactSectionView contactSectionView;
    @NonNull
    public final TextView textView;

    /**
     * Every parameter type is distinct, so ordering mistakes fail to compile. The body stores the
     * references without checking for nulls or that each view belongs to rootView.
     */
    public FragmentHomeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull ContactSectionView contactSectionView,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.contactSectionView = contactSectionView;
        this.textView = textView;
    }

    /**
     * Returns the ConstraintLayout root as a View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
