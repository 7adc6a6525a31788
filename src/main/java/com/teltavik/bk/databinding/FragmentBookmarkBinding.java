/*
 * Pairs a ConstraintLayout root with its one ChapterPanel, both fixed by the constructor, and
 * returns the root from getRoot for the owner to attach.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chapter.ChapterPanel;

public final class FragmentBookmarkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ChapterPanel chapterPanel;

    /**
     * Only stores the two references and does not confirm that chapterPanel lies inside rootView.
     */
    public FragmentBookmarkBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ChapterPanel chapterPanel
    ) {
        this.rootView = rootView;
        this.chapterPanel = chapterPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
