/*
 * Pairs a ConstraintLayout root with the ClickDelegateView inside it for a photo dialog. The
 * dialog reaches that view directly through a field and attaches the tree through getRoot.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.arcview.ClickDelegateView;

public final class DialogPhotoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ClickDelegateView clickDelegateView;

    /**
     * Both references are stored as given and never reassigned.
     */
    public DialogPhotoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickDelegateView clickDelegateView) {
        this.rootView = rootView;
        this.clickDelegateView = clickDelegateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
