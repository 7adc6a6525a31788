/*
 * Groups the views of one book page into public final fields, so code reaches each view by name
 * rather than by an id lookup. The constructor copies every one of its sixteen arguments into the
 * field of the same name, and getRoot returns the first one, the page's outer ConstraintLayout. No
 * argument is checked, so a null reference is kept as given.
 */
package com.teltavik.bk.databinding;

import ui.PageInfoView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import footer.PageRenderer;

public final class ViewBookPageBinding implements ViewBinding {

    public final PageRenderer adView;

    public final FrameLayout adContainer;

    /**
     * The root layout of the page.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * Taken from the fifth argument, right after contentLayout; both are ConstraintLayout, so
     * passing them in swapped order compiles but binds each to the other's field.
     */
    public final ConstraintLayout topLayout;

    /**
     * The left container of the footer.
     */
    public final PageInfoView footerLeft;

    public final PageInfoView footerRight;

    public final PageInfoView footerIcon;

    public final PageInfoView sideIcon;

    public final PageInfoView sideLabel;

    /**
     * Last of six adjacent PageInfoView parameters, footerLeft through sideBadge, so only its
     * position in the call decides that it lands here.
     */
    public final PageInfoView sideBadge;

    public final View dividerTop;

    public final View dividerBottom;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout overlayFrame;

    public final View loadingView;

    public ViewBookPageBinding(ConstraintLayout rootView,
                               PageRenderer adView,
                               FrameLayout adContainer,
                               ConstraintLayout contentLayout,
                               ConstraintLayout topLayout,
                               PageInfoView footerLeft,
                               PageInfoView footerRight,
                               PageInfoView footerIcon,
                               PageInfoView sideIcon,
                               PageInfoView sideLabel,
                               PageInfoView sideBadge,
                               View dividerTop,
                               View dividerBottom,
                               ConstraintLayout bottomLayout,
                               FrameLayout overlayFrame,
                               View loadingView) {
        // Each field is written exactly once and no step reads another field, so the order of
        // these assignments does not matter.
        this.rootView = rootView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.footerIcon = footerIcon;
        this.sideIcon = sideIcon;
        this.sideLabel = sideLabel;
        this.sideBadge = sideBadge;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.bottomLayout = bottomLayout;
        this.overlayFrame = overlayFrame;
        this.loadingView = loadingView;
    }

    /**
     * Returns rootView, the ConstraintLayout received as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
