/*
 * Binds the item_import_book row: a LinearLayout root with a CheckBoxItem, a cover image, an inner
 * LinearLayout, name, author and status text views, and a MoreMenuView. inflate builds the view
 * tree from the layout without attaching it to parent, then resolves the seven children one after
 * another by id. Each lookup overwrites id first, so when a lookup fails and breaks out of the
 * labelled block, the exception names exactly that view. On success it returns a binding whose
 * public final fields all point into the one inflated tree.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import widget.CheckBoxItem;

import rows.MoreMenuView;

public final class ItemImportBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBoxItem checkBox;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final MoreMenuView moreView;

    /**
     * inflate calls this constructor only after all seven lookups have succeeded, so on that path
     * every argument is non-null.
     */
    public ItemImportBookBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxItem checkBox,
            @NonNull AppCompatImageView cover, @NonNull LinearLayout layout,
            @NonNull TextView nameView, @NonNull TextView authorView, @NonNull TextView statusView,
            @NonNull MoreMenuView moreView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.cover = cover;
        this.layout = layout;
        this.nameView = nameView;
        this.authorView = authorView;
        this.statusView = statusView;
        this.moreView = moreView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The tree is created unattached; parent, if given, only provides layout parameters.
        View rootView = inflater.inflate(R.layout.item_import_book, parent, false);
        // The id is kept before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            // Order matters for the error. If check_box and cover are both missing, only check_box
            // is reported, because the first break ends the block.
            id = R.id.check_box;
            CheckBoxItem checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // The child with id layout is a nested LinearLayout, separate from the root that
            // getRoot returns.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.author_view;
            TextView authorView = ViewBindings.findChildViewById(rootView, id);
            if (authorView == null) {
                break missingId;
            }

            id = R.id.status_view;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.more_view;
            MoreMenuView moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ItemImportBookBinding((LinearLayout) rootView, checkBox, cover, layout,
                    nameView, authorView, statusView, moreView);
        }
        // This line is reachable only by a break. id holds the failing lookup's id, for example
        // R.id.more_view if only the menu view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
