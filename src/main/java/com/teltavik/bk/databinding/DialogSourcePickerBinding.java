/*
 * Holds the LinearLayout root of a picker layout plus its ChapterPanel and ContactSectionView,
 * fixed at construction.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import chapter.ChapterPanel;

public final class DialogSourcePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ChapterPanel chapterPanel;
    @NonNull
    public final ContactSectionView contactSectionView;

    public DialogSourcePickerBinding(
        @NonNull LinearLayout rootView,
        @NonNull ChapterPanel chapterPanel,
        @NonNull ContactSectionView contactSectionView
    ) {
        this.rootView = rootView;
        this.chapterPanel = chapterPanel;
        this.contactSectionView = contactSectionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
