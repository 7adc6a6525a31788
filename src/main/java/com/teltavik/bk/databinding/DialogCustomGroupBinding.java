/*
 * Wraps a NestedScrollView-rooted layout and exposes a ContentEditorView, a BodyView and a
 * FooterView from it as public final fields. The static inflate builds the layout, looks up five
 * children by id in a fixed order and constructs the binding only after all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import widget.BodyView;

import rows.ContentEditorView;
import rows.FooterView;

public final class DialogCustomGroupBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ContentEditorView headerView;

    public final BodyView bodyView;

    public final FooterView footerView;

    public DialogCustomGroupBinding(NestedScrollView rootView,
                                    ContentEditorView headerView, BodyView bodyView, FooterView footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogCustomGroupBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back detached, and the caller
        // must add it to a parent itself.
        View rootView = inflater.inflate(2131492973, null, false);
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id it
        // tried; if the header and body are found but the footer is not, id is 2131297389 and that
        // resource name goes into the message.
        missingId:
        {
            id = 2131296603;
            ContentEditorView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = 2131297349;
            BodyView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = 2131297389;
            FooterView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = 2131297456;
            TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }

            id = 2131297457;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogCustomGroupBinding((NestedScrollView) rootView, headerView, bodyView,
                    footerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
