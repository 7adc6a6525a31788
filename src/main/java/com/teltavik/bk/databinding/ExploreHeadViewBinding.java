package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root LinearLayout, a nested exploreHeadLayout, an image view and three lists. getRoot
 * returns rootView, never the exploreHeadLayout field.
 */
public final class ExploreHeadViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout exploreHeadLayout;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final RecyclerView rvFirstCategory;
    @NonNull
    public final RecyclerView rvSecondaryCategory;
    @NonNull
    public final RecyclerView rvThirdCategory;

    /**
     * rvFirstCategory to rvThirdCategory share a type and match only by position. Swapping two
     * compiles and crosses them.
     */
    public ExploreHeadViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout exploreHeadLayout,
        @NonNull ImageView ivFilter,
        @NonNull RecyclerView rvFirstCategory,
        @NonNull RecyclerView rvSecondaryCategory,
        @NonNull RecyclerView rvThirdCategory
    ) {
        this.rootView = rootView;
        this.exploreHeadLayout = exploreHeadLayout;
        this.ivFilter = ivFilter;
        this.rvFirstCategory = rvFirstCategory;
        this.rvSecondaryCategory = rvSecondaryCategory;
        this.rvThirdCategory = rvThirdCategory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
