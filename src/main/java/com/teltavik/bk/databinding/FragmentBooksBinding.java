/*
 * Binds a FrameLayout screen holding a SwipeRefreshLayout, a RecyclerView and a TextView. Besides
 * the plain constructor, bind looks up each child by resource ID under an already inflated root
 * and fails fast when one is absent.
 */
package com.teltavik.bk.databinding;

import com.teltavik.bk.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Searches under rootView in a fixed order: refresh_layout, recycler_view, tv_empty_msg. id
     * always holds the ID being sought, so the exception names the first one whose lookup returned
     * null. For example, a layout with refresh_layout but no recycler_view throws with
     * recycler_view's resource name, and tv_empty_msg is never checked.
     */
    @NonNull
    public static FragmentBooksBinding bind(@NonNull View rootView) {
        int id = R.id.refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_empty_msg;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // rootView must itself be a FrameLayout, or this cast throws
                    // ClassCastException even though all three children were found.
                    return new FragmentBooksBinding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
