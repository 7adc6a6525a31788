/*
 * Binds the item_http_tts layout: a ConstraintLayout row holding a RadioButtonView, left and right
 * AppCompatImageViews and an IconView tag. inflate inflates the layout without attaching it, then
 * looks up the four children in this order: radio button, left icon, right icon, tag. The first
 * missing child stops the search and raises a NullPointerException carrying that view's resource
 * name. When all four are found it returns a binding whose fields and getRoot all point into the
 * single inflated tree.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import views.RadioButtonView;

import rows.IconView;

public final class ItemHttpTtsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButtonView radioButton;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final IconView tagWeb;

    public ItemHttpTtsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButtonView radioButton, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull IconView tagWeb) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tagWeb = tagWeb;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The root is left unattached to parent, which, if non-null, only supplies layout
        // parameters.
        View rootView = inflater.inflate(R.layout.item_http_tts, parent, false);
        // The id is kept before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order. If both left_icon and tag_web are absent, the error
            // names left_icon, because the first break ends the block.
            id = R.id.radio_button;
            RadioButtonView radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.left_icon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.tag_web;
            IconView tagWeb = ViewBindings.findChildViewById(rootView, id);
            if (tagWeb == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new ItemHttpTtsBinding((ConstraintLayout) rootView, radioButton, leftIcon,
                    rightIcon, tagWeb);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
