/*
 * Wraps a NestedScrollView-rooted layout whose one required child is a ContentEditorView. inflate
 * builds the layout from a resource with no parent, finds that child by id and either returns a
 * binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rows.ContentEditorView;

public final class DialogEditTextBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final ContentEditorView editor;

    public DialogEditTextBinding(NestedScrollView nestedScrollView, ContentEditorView contentEditorView) {
        rootView = nestedScrollView;
        this.editor = contentEditorView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogEditTextBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131492978, null, false);
        int id = 2131296603;
        ContentEditorView contentEditorView = (ContentEditorView) ViewBindings.findChildViewById(view, id);
        if (contentEditorView != null) {
            // The root is cast without a check, so a layout whose root is not a NestedScrollView
            // fails here with a ClassCastException.
            return new DialogEditTextBinding((NestedScrollView) view, contentEditorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
