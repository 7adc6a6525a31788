package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout holding a SwipeRefreshLayout, a list and a text view. Each is a
 * separate final field, and getRoot returns only the FrameLayout.
 */
public final class FragmentBooksBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public FragmentBooksBinding(
        @NonNull FrameLayout rootView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
