/*
 * Holds a ConstraintLayout root with four text views for author, name, progress and time. No
 * inflate or bind method exists, so the caller supplies all five views to the constructor, and
 * getRoot returns the root among them.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemReadRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView progress;

    @NonNull
    public final TextView time;

    public ItemReadRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
            @NonNull TextView name, @NonNull TextView progress, @NonNull TextView time) {
        this.rootView = rootView;
        this.author = author;
        this.name = name;
        this.progress = progress;
        this.time = time;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
