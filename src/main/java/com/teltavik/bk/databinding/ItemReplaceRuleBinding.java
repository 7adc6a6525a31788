/*
 * Collects a LinearLayout root with a CheckBoxItem, delete and edit AppCompatImageViews and a
 * BodyView switch. The fields are filled only by the constructor, and getRoot returns the root
 * passed there.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import views.BodyView;
import widget.CheckBoxItem;

public final class ItemReplaceRuleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBoxItem checkBox;

    @NonNull
    public final AppCompatImageView deleteIcon;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final BodyView ruleSwitch;

    /**
     * The constructor stores each argument as given; it does no lookup and no validation.
     */
    public ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxItem checkBox,
            @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView editIcon,
            @NonNull BodyView ruleSwitch) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.ruleSwitch = ruleSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
