/*
 * Binds the item_read_style layout, whose root is itself a CircleImageView. inflate inflates the
 * layout unattached and builds a binding in which rootView and styleView are the same object.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.arcview.CircleImageView;

import com.teltavik.bk.R;

public final class ItemReadStyleBinding implements ViewBinding {
    @NonNull
    public final CircleImageView rootView;

    @NonNull
    public final CircleImageView styleView;

    public ItemReadStyleBinding(@NonNull CircleImageView rootView,
            @NonNull CircleImageView styleView) {
        this.rootView = rootView;
        this.styleView = styleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_read_style, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The style view is the layout's root, so no child lookup is needed. The cast fails with
        // ClassCastException if the root is any other type.
        CircleImageView styleView = (CircleImageView) rootView;

        return new ItemReadStyleBinding((CircleImageView) rootView, styleView);
    }
}
