/*
 * Binds a ConstraintLayout screen with an ExploreItem, a ContactSectionView and a TextView. It is
 * built either through the constructor or through bind, which finds the three children by numeric
 * resource ID under an inflated root.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pager.ExploreItem;

public final class FragmentExploreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ExploreItem exploreItem;
    @NonNull
    public final ContactSectionView contactSectionView;
    @NonNull
    public final TextView textView;

    public FragmentExploreBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ExploreItem exploreItem,
        @NonNull ContactSectionView contactSectionView,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.exploreItem = exploreItem;
        this.contactSectionView = contactSectionView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup passes the same literal that was just stored in id, so the two must stay equal.
     * If only one of them changes, a missing view is reported under the wrong resource name.
     */
    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        int id = 2131297234;
        // A child found under this ID but of another class throws ClassCastException at this cast.
        ExploreItem exploreItem = (ExploreItem) ViewBindings.findChildViewById(rootView, 2131297234);
        if (exploreItem != null) {
            id = 2131297433;
            ContactSectionView contactSectionView = (ContactSectionView) ViewBindings.findChildViewById(rootView, 2131297433);
            if (contactSectionView != null) {
                id = 2131297503;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297503);
                if (textView != null) {
                    return new FragmentExploreBinding((ConstraintLayout) rootView, exploreItem, contactSectionView, textView);
                }
            }
        }
        // getResourceName turns the failing numeric ID back into its resource name for the
        // message. An ID unknown to the app's resources would make it throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
