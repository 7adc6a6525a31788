/*
 * Holds typed references to a LinearLayout row with action, count and title text views, built from
 * the item_group_manage layout. inflate looks up each child by id in a fixed order. At the first
 * id that is not found it leaves the labelled block and throws a NullPointerException naming that
 * id's resource. When all three are found it returns a binding whose getRoot is the inflated
 * layout.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemGroupManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView titleView;

    public ItemGroupManageBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
            @NonNull TextView countView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.countView = countView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The row is inflated with attachToRoot false, so it is not added to parent; a non-null
        // parent only supplies layout parameters, and null is accepted.
        View rootView = inflater.inflate(R.layout.item_group_manage, parent, false);
        // The id is kept before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.action_view;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ItemGroupManageBinding((LinearLayout) rootView, actionView, countView,
                    titleView);
        }
        // This line is reached only through a break, when id still holds the id whose lookup
        // returned null, for example R.id.count_view if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
