/*
 * Binds a ConstraintLayout screen holding a SwipeRefreshLayout, an ExploreItem, a
 * ContactSectionView and a TextView. The views come either from the constructor or from bind,
 * which looks each one up under an inflated root. Lookups stop at the first missing child and
 * report it by resource name.
 */
package com.teltavik.bk.databinding;

import com.teltavik.bk.R;
import androidx.viewbinding.ViewBindings;
import app.ui.ContactSectionView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.pager.ExploreItem;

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

    /**
     * Four lookups run in order. Each success moves id to the next ID and nests one level deeper,
     * so the final throw always reports the first ID that was not found.
     */
    @NonNull
    public static FragmentBookshelf1Binding bind(@NonNull View rootView) {
        int id = R.id.refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
            id = R.id.recycler_view;
            // The ExploreItem comes from the recycler_view ID and the ContactSectionView from
            // title_bar, so renaming either ID in the layout must be matched here. A view of
            // another class under that ID fails with ClassCastException on assignment.
            ExploreItem exploreItem = ViewBindings.findChildViewById(rootView, id);
            if (exploreItem != null) {
                id = R.id.title_bar;
                ContactSectionView titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.tv_empty_msg;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new FragmentBookshelf1Binding((ConstraintLayout) rootView, swipeRefreshLayout, exploreItem, titleBar, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
