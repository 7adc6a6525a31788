/*
 * Holds a ConstraintLayout root with two AppCompatImageView views, a LinearLayout, a ChapterPanel
 * and a TextView. Each is stored once, so callers use the fields instead of view lookups.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chapter.ChapterPanel;

public final class FragmentChapterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ChapterPanel chapterPanel;
    @NonNull
    public final TextView textView;

    /**
     * imageView1 and imageView2 share a type and are bound only by argument position, so passing
     * them swapped compiles and gives each field the other's view. No argument is checked for
     * null.
     */
    public FragmentChapterListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageView1,
        @NonNull AppCompatImageView imageView2,
        @NonNull LinearLayout linearLayout,
        @NonNull ChapterPanel chapterPanel,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.chapterPanel = chapterPanel;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
