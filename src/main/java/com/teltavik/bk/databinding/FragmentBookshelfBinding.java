package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the root LinearLayout, a ContactSectionView and a ViewPager. Holding this binding keeps
 * all three views alive.
 */
public final class FragmentBookshelfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ContactSectionView contactSectionView;
    @NonNull
    public final ViewPager viewPager;

    public FragmentBookshelfBinding(
        @NonNull LinearLayout rootView,
        @NonNull ContactSectionView contactSectionView,
        @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.contactSectionView = contactSectionView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
