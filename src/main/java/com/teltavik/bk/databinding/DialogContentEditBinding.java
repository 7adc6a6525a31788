/*
 * Holds a ConstraintLayout root plus an EditField, an EditorView and a Toolbar as public final
 * fields, assigned once by the constructor; getRoot returns the ConstraintLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

import editor.EditorView;

public final class DialogContentEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditField contentEditor;

    public final EditorView contentField;

    public final Toolbar toolbar;

    /**
     * Parameters are renamed on assignment: editField becomes contentEditor and editorView becomes
     * contentField.
     */
    public DialogContentEditBinding(
            ConstraintLayout constraintLayout, EditField editField, EditorView editorView, Toolbar toolbar) {
        rootView = constraintLayout;
        this.contentEditor = editField;
        this.contentField = editorView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
