/*
 * Binds a FrameLayout-rooted editing form made of a CheckBoxItem, eight ContentEditorView inputs,
 * a TextView and a LinearLayout. The constructor stores every reference once, and getRoot exposes
 * the FrameLayout, so the whole form is handed around as one immutable object.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

import rows.ContentEditorView;

public final class DialogUrlOptionEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CheckBoxItem checkBoxItem;
    /**
     * contentEditorView1 to contentEditorView8 are numbered by constructor position. Code that
     * reads them must use the same numbering as the code that built the binding.
     */
    @NonNull
    public final ContentEditorView contentEditorView1;
    @NonNull
    public final ContentEditorView contentEditorView2;
    @NonNull
    public final ContentEditorView contentEditorView3;
    @NonNull
    public final ContentEditorView contentEditorView4;
    @NonNull
    public final ContentEditorView contentEditorView5;
    @NonNull
    public final ContentEditorView contentEditorView6;
    @NonNull
    public final ContentEditorView contentEditorView7;
    @NonNull
    public final ContentEditorView contentEditorView8;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Eight consecutive ContentEditorView parameters leave argument order as the only safeguard.
     * For example, swapping the second and fifth arguments compiles, and then contentEditorView2
     * holds the editor meant for contentEditorView5, and contentEditorView5 holds the one meant
     * for contentEditorView2.
     */
    public DialogUrlOptionEditBinding(
        @NonNull FrameLayout rootView,
        @NonNull CheckBoxItem checkBoxItem,
        @NonNull ContentEditorView contentEditorView1,
        @NonNull ContentEditorView contentEditorView2,
        @NonNull ContentEditorView contentEditorView3,
        @NonNull ContentEditorView contentEditorView4,
        @NonNull ContentEditorView contentEditorView5,
        @NonNull ContentEditorView contentEditorView6,
        @NonNull ContentEditorView contentEditorView7,
        @NonNull ContentEditorView contentEditorView8,
        @NonNull TextView textView,
        @NonNull LinearLayout linearLayout
    ) {
        this.rootView = rootView;
        this.checkBoxItem = checkBoxItem;
        this.contentEditorView1 = contentEditorView1;
        this.contentEditorView2 = contentEditorView2;
        this.contentEditorView3 = contentEditorView3;
        this.contentEditorView4 = contentEditorView4;
        this.contentEditorView5 = contentEditorView5;
        this.contentEditorView6 = contentEditorView6;
        this.contentEditorView7 = contentEditorView7;
        this.contentEditorView8 = contentEditorView8;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
