/*
 * Binds item_popular_novel: a ConstraintLayout root with a RecyclerView and title, author, count
 * and time text views. inflate creates the tree unattached, optionally adds it to parent, then
 * passes it to bind. bind checks the five children in nested ifs and updates id before each
 * lookup. The innermost success builds the binding; any failure falls out to a
 * NullPointerException naming the last id tried.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.teltavik.bk.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemPopularNovelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView timeView;

    public ItemPopularNovelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView titleView, @NonNull TextView authorView, @NonNull TextView countView,
            @NonNull TextView timeView) {
        this.rootView = rootView;
        this.list = list;
        this.titleView = titleView;
        this.authorView = authorView;
        this.countView = countView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopularNovelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_popular_novel, parent, false);
        // parent is dereferenced only when attachToParent is true, so a null parent works with
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularNovelBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            // Each id is assigned before its lookup, so on failure id names the view that was not
            // found rather than one already found.
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.authorView;
                TextView authorView = ViewBindings.findChildViewById(rootView, id);
                if (authorView != null) {
                    id = R.id.countView;
                    TextView countView = ViewBindings.findChildViewById(rootView, id);
                    if (countView != null) {
                        id = R.id.timeView;
                        TextView timeView = ViewBindings.findChildViewById(rootView, id);
                        if (timeView != null) {
                            // This is reached only when all five lookups returned views, and the
                            // root is cast to ConstraintLayout here.
                            return new ItemPopularNovelBinding((ConstraintLayout) rootView, list, titleView, authorView, countView, timeView);
                        }
                    }
                }
            }
        }
        // For example, if list, titleView and authorView exist but countView does not, id is
        // R.id.countView here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
