/*
 * Holds direct references to the views of one ad-bearing book page, so callers reach them as
 * fields instead of looking each one up by id. The constructor stores the views it is given in
 * public final fields, and getRoot hands back the ConstraintLayout passed first as the page's
 * top-level view. No argument is checked, so a null passed in stays null in its field.
 */
package com.teltavik.bk.databinding;

import ui.PageInfoView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import footer.PageRenderer;

public final class ViewAdBookPageBinding implements ViewBinding {

    /**
     * Set once from the second constructor argument; like every field in this class it is final
     * and cannot be reassigned after construction.
     */
    public final PageRenderer adView;

    public final FrameLayout adContainer;

    /**
     * The root layout of the page.
     */
    public final ConstraintLayout rootView;

    /**
     * Filled from the fifth argument rather than the fourth, since the ConstraintLayout in fourth
     * place is skipped; passing the two layouts in swapped order would still compile.
     */
    public final ConstraintLayout contentLayout;

    public final PageInfoView topBar;

    /**
     * The left container of the footer.
     */
    public final PageInfoView footerLeft;

    /**
     * The right container of the footer.
     */
    public final PageInfoView footerRight;

    public final PageInfoView footerIcon;

    public final PageInfoView sideIcon;

    public final PageInfoView sideLabel;

    public final View dividerTop;

    /**
     * The bottom divider.
     */
    public final View dividerBottom;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout overlayFrame;

    public final View loadingView;

    // The fourth layout argument is not kept.
    public ViewAdBookPageBinding(ConstraintLayout rootView,
                                 PageRenderer adView,
                                 FrameLayout adContainer,
                                 ConstraintLayout pageLayout,
                                 ConstraintLayout contentLayout,
                                 PageInfoView topBar,
                                 PageInfoView footerLeft,
                                 PageInfoView footerRight,
                                 PageInfoView footerIcon,
                                 PageInfoView sideIcon,
                                 PageInfoView sideLabel,
                                 View dividerTop,
                                 View dividerBottom,
                                 ConstraintLayout bottomLayout,
                                 FrameLayout overlayFrame,
                                 View loadingView) {
        // Arguments are bound by position: the six PageInfoView parameters sit side by side, so
        // swapping two of them at a call site still compiles and puts each view in the other's
        // field.
        this.rootView = rootView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.topBar = topBar;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.footerIcon = footerIcon;
        this.sideIcon = sideIcon;
        this.sideLabel = sideLabel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.bottomLayout = bottomLayout;
        this.overlayFrame = overlayFrame;
        this.loadingView = loadingView;
    }

    /**
     * Returns the same ConstraintLayout given as the first constructor argument, so it is
     * identical to the rootView field.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
