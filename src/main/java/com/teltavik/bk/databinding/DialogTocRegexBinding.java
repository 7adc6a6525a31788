/*
 * Keeps a LinearLayout root with its toolbar, a RecyclerView, a TextView and a RegexPanel, each
 * set once at construction and read directly by callers.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rows.RegexPanel;

public final class DialogTocRegexBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RegexPanel regexPanel;

    /**
     * All five parameters differ in type, so the compiler catches any reordering. The body just
     * stores the references and performs no null or layout checks.
     */
    public DialogTocRegexBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull Toolbar toolbar,
        @NonNull TextView textView,
        @NonNull RegexPanel regexPanel
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
        this.regexPanel = regexPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
