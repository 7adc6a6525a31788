/*
 * Binds a LinearLayout screen made of a ContactSectionView and a ViewPager. It is built either
 * directly or through bind, which finds both children under an inflated root by resource ID.
 */
package com.teltavik.bk.databinding;

import com.teltavik.bk.R;
import androidx.viewbinding.ViewBindings;
import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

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

    /**
     * Looks up title_bar, then view_pager. If title_bar is missing, view_pager is never searched
     * and the message names title_bar. The view found under title_bar becomes contactSectionView.
     */
    @NonNull
    public static FragmentBookshelfBinding bind(@NonNull View rootView) {
        int id = R.id.title_bar;
        ContactSectionView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // rootView is cast to LinearLayout here, so bind only works on a root of that
                // class.
                return new FragmentBookshelfBinding((LinearLayout) rootView, titleBar, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
