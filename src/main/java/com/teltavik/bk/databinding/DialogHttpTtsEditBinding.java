/*
 * Groups a FrameLayout root, a Toolbar, an EditField and seven DigitsTextWatcher views into public
 * final fields, each assigned once by the constructor; getRoot returns the FrameLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

import text.DigitsTextWatcher;

public final class DialogHttpTtsEditBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final Toolbar toolbar;

    public final DigitsTextWatcher nameField;

    public final DigitsTextWatcher urlField;

    public final DigitsTextWatcher headerField;

    public final DigitsTextWatcher bodyField;

    public final DigitsTextWatcher paramField;

    public final DigitsTextWatcher methodField;

    public final EditField contentField;

    public final DigitsTextWatcher timeoutField;

    /**
     * Seven parameters share the DigitsTextWatcher type, so the compiler checks only the Toolbar
     * and EditField positions; contentField sits ninth, between methodField and timeoutField, and
     * callers must pass the others in exactly name, url, header, body, param, method, timeout
     * order.
     */
    public DialogHttpTtsEditBinding(FrameLayout rootView, Toolbar toolbar,
                                    DigitsTextWatcher nameField, DigitsTextWatcher urlField,
                                    DigitsTextWatcher headerField, DigitsTextWatcher bodyField,
                                    DigitsTextWatcher paramField, DigitsTextWatcher methodField,
                                    EditField contentField, DigitsTextWatcher timeoutField) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nameField = nameField;
        this.urlField = urlField;
        this.headerField = headerField;
        this.bodyField = bodyField;
        this.paramField = paramField;
        this.methodField = methodField;
        this.contentField = contentField;
        this.timeoutField = timeoutField;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
