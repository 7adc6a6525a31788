/*
 * Binds a selection action bar: a LinearLayout root with two ActionButtonViews, a CheckBoxItem and
 * a close icon. The constructor copies its five arguments into public final fields, and getRoot
 * returns the root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxItem;

import rows.ActionButtonView;

public final class ViewSelectActionBarBinding implements ViewBinding {

    /**
     * A button to select all items.
     */
    public final ActionButtonView selectAllButton;

    /**
     * A button to delete selected items.
     */
    public final ActionButtonView deleteButton;

    /**
     * Typed as a CheckBoxItem, unlike the two ActionButtonView fields, and filled from the fourth
     * argument.
     */
    public final CheckBoxItem moveButton;

    public final AppCompatImageView closeIcon;

    public final LinearLayout rootView;

    /**
     * selectAllButton and deleteButton share a type and arrive second and third, so their order
     * decides which field each fills.
     */
    public ViewSelectActionBarBinding(LinearLayout rootView,
                                      ActionButtonView selectAllButton,
                                      ActionButtonView deleteButton,
                                      CheckBoxItem moveButton,
                                      AppCompatImageView closeIcon) {
        this.rootView = rootView;
        this.selectAllButton = selectAllButton;
        this.deleteButton = deleteButton;
        this.moveButton = moveButton;
        this.closeIcon = closeIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
