/*
 * Holds direct references to a login dialog's views (a FrameLayout root, a FlexboxLayout and a
 * Toolbar), so callers can reach them without searching the tree again, and getRoot hands back the
 * FrameLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument goes unchanged into the final field of the same name, so the fields stay fixed
     * for the life of the binding.
     */
    public DialogLoginBinding(@NonNull FrameLayout rootView,
            @NonNull FlexboxLayout flexbox,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.flexbox = flexbox;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
