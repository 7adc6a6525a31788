package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.pager.ExploreItem;

/**
 * Holds the root ConstraintLayout, a SwipeRefreshLayout, an ExploreItem, a ContactSectionView and
 * a TextView. Retaining the binding keeps rootView, and with it the whole view tree, alive.
 */
public final class FragmentBookshelf1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ExploreItem exploreItem;
    @NonNull
    public final ContactSectionView contactSectionView;
    @NonNull
    public final TextView textView;

    public FragmentBookshelf1Binding(
        @NonNull ConstraintLayout rootView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout,
        @NonNull ExploreItem exploreItem,
        @NonNull ContactSectionView contactSectionView,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.exploreItem = exploreItem;
        this.contactSectionView = contactSectionView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
