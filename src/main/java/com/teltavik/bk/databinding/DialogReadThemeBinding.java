/*
 * Binds the views of a reading-theme dialog: five color RecyclerViews, two icons and a title
 * TextView under a LinearLayout root. The constructor stores them as given, and getRoot returns
 * the root for attaching the dialog content.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogReadThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The five lists are numbered fields; each needs its own adapter and layout manager before it
     * shows any entries.
     */
    @NonNull
    public final RecyclerView colorList1;

    @NonNull
    public final RecyclerView colorList2;

    @NonNull
    public final RecyclerView colorList3;

    @NonNull
    public final RecyclerView colorList4;

    @NonNull
    public final RecyclerView colorList5;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    /**
     * Filled from the constructor's customColorsText parameter.
     */
    @NonNull
    public final TextView titleText;

    public DialogReadThemeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView colorList1,
            @NonNull RecyclerView colorList2,
            @NonNull RecyclerView colorList3,
            @NonNull RecyclerView colorList4,
            @NonNull RecyclerView colorList5,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull TextView customColorsText) {
        this.rootView = rootView;
        this.colorList1 = colorList1;
        this.colorList2 = colorList2;
        this.colorList3 = colorList3;
        this.colorList4 = colorList4;
        this.colorList5 = colorList5;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.titleText = customColorsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
