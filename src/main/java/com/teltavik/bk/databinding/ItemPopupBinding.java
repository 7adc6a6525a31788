/*
 * Groups a RelativeLayout root with an inner RelativeLayout content area and a TextView. Only the
 * constructor sets them, with no lookup method present, and getRoot returns the outer root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPopupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final TextView text;

    public ItemPopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.content = content;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
