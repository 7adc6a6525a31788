/*
 * Keeps a LinearLayout root together with a Banner and a gallery LinearLayout. Only the
 * constructor fills the fields, so the caller supplies views it has already found. getRoot hands
 * back the root that was passed in.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class ItemHomeHeadviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout llGallery;

    public ItemHomeHeadviewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull LinearLayout llGallery) {
        this.rootView = rootView;
        this.banner = banner;
        this.llGallery = llGallery;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
