/*
 * Bundles four views of one layout, a LinearLayout root with a RecyclerView, a HeaderBar and a
 * Toolbar, as public final fields so callers reach them without id lookups; getRoot returns the
 * root for attaching.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.HeaderBar;

public final class DialogChangeCoverBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final HeaderBar coverPanel;

    public final Toolbar toolbar;

    /**
     * Stores each view as given, without null checks.
     */
    public DialogChangeCoverBinding(
            LinearLayout linearLayout, RecyclerView recyclerView, HeaderBar coverPanel, Toolbar toolbar) {
        rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.coverPanel = coverPanel;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
