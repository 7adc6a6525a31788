/*
 * Keeps the NestedScrollView root and two ContentEditorView editors of a two-editor dialog.
 * getRoot returns the scroll view, so the whole tree is attached as one view and the editors are
 * read through firstEditor and secondEditor.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import rows.ContentEditorView;
import rows.FooterView;

public final class DialogMultipleEditTextBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ContentEditorView firstEditor;

    @NonNull
    public final ContentEditorView secondEditor;

    /**
     * Callers pass five views by position: the root, the two editors, then two FooterView
     * instances.
     */
    public DialogMultipleEditTextBinding(@NonNull NestedScrollView rootView,
            @NonNull ContentEditorView firstEditor,
            @NonNull ContentEditorView secondEditor,
            @NonNull FooterView firstFooter,
            @NonNull FooterView secondFooter) {
        this.rootView = rootView;
        this.firstEditor = firstEditor;
        this.secondEditor = secondEditor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
