/*
 * Binds the item_log layout, whose root is itself a TextView. inflate inflates the layout
 * unattached and returns a binding in which rootView and logText are the same TextView object.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class ItemLogBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView logText;

    public ItemLogBinding(@NonNull TextView rootView, @NonNull TextView logText) {
        this.rootView = rootView;
        this.logText = logText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_log, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done, because the log text view is the root. Both fields therefore
        // share one reference, and text set through either one shows in the same view.
        TextView logText = (TextView) rootView;

        return new ItemLogBinding((TextView) rootView, logText);
    }
}
