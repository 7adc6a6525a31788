/*
 * Binds a page-key dialog laid out in a LinearLayout and exposes its two EditField inputs as
 * firstField and secondField. getRoot returns the LinearLayout that the dialog shows.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.EditField;

public final class DialogPageKeyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditField firstField;

    @NonNull
    public final EditField secondField;

    /**
     * The parameter order puts fieldContainer between rootView and the two fields, and the title
     * and summary TextViews come last, so positional callers must match this order exactly.
     */
    public DialogPageKeyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fieldContainer,
            @NonNull EditField firstField,
            @NonNull EditField secondField,
            @NonNull TextView titleText,
            @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
