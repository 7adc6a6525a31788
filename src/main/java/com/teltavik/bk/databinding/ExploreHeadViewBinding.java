package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root LinearLayout, a nested linearLayout, an image view and three lists. getRoot
 * returns rootView, never the linearLayout field.
 */
public final class ExploreHeadViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;

    /**
     * recyclerView1 to recyclerView3 share a type and match only by position. Swapping two
     * compiles and crosses them.
     */
    public ExploreHeadViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout linearLayout,
        @NonNull ImageView imageView,
        @NonNull RecyclerView recyclerView1,
        @NonNull RecyclerView recyclerView2,
        @NonNull RecyclerView recyclerView3
    ) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
