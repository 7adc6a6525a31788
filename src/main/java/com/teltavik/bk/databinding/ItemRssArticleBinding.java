/*
 * Binds the item_rss_article layout: a ConstraintLayout root with an image view and date and title
 * text views. inflate inflates the layout unattached, then looks up image, date and title in that
 * order. The first id not found breaks out of the labelled block and produces a
 * NullPointerException with that id's resource name. If all three are found it returns a binding
 * built over the one tree.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemRssArticleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    public ItemRssArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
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

    @NonNull
    public static ItemRssArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so the item is not added to parent; a non-null parent only
        // supplies layout parameters.
        View rootView = inflater.inflate(R.layout.item_rss_article, parent, false);
        // The id is kept before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            // Because id is set before each lookup, a missing image is reported as image even if
            // date and title are missing too.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new ItemRssArticleBinding((ConstraintLayout) rootView, image, date, title);
        }
        // This line is reached only by a break, with id holding the failing lookup, for example
        // R.id.title when only the title view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
