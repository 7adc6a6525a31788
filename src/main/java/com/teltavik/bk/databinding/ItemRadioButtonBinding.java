/*
 * Wraps a FrameLayout root around a single RadioButtonView. Both references come straight from the
 * constructor, and getRoot returns the FrameLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import views.RadioButtonView;

public final class ItemRadioButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RadioButtonView radioButton;

    public ItemRadioButtonBinding(@NonNull FrameLayout rootView,
            @NonNull RadioButtonView radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
