/*
 * Pairs a RelativeLayout root with an ImageView icon and a CheckedTextView title. The fields are
 * set only through the constructor, since no inflate or bind method is present. getRoot returns
 * the RelativeLayout passed in.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIconPreferenceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckedTextView title;

    public ItemIconPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull CheckedTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
