/*
 * Holds a ConstraintLayout root with an ImageView and date and title text views. Only the
 * constructor fills the fields, since there is no inflate or bind method here. getRoot returns the
 * root given to it.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRssArticle1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    public ItemRssArticle1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView date, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.date = date;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
