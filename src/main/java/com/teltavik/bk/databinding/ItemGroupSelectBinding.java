/*
 * Bundles a LinearLayout root with a CheckBoxItem selector and a title text view. There is no
 * inflate or bind method, so a caller must find the views and pass them to the constructor.
 * getRoot returns the root given there.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

public final class ItemGroupSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBoxItem selector;

    @NonNull
    public final TextView titleView;

    public ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxItem selector,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.selector = selector;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
