/*
 * Holds fixed references to the views of a ConstraintLayout-rooted screen with a toolbar, two
 * SettingItem rows, a ChapterPanel, a RadioGroup, two RegexPanel views and a TextView. Nothing is
 * looked up here, so whoever builds it must already have each view.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fields.SettingItem;

import rows.RegexPanel;

import chapter.ChapterPanel;

public final class DialogSearchScopeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SettingItem settingItem1;
    @NonNull
    public final SettingItem settingItem2;
    @NonNull
    public final ChapterPanel chapterPanel;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RegexPanel regexPanel1;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RegexPanel regexPanel2;

    public DialogSearchScopeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SettingItem settingItem1,
        @NonNull SettingItem settingItem2,
        @NonNull ChapterPanel chapterPanel,
        @NonNull RadioGroup radioGroup,
        @NonNull Toolbar toolbar,
        @NonNull RegexPanel regexPanel1,
        @NonNull TextView textView,
        @NonNull RegexPanel regexPanel2
    ) {
        this.rootView = rootView;
        this.settingItem1 = settingItem1;
        this.settingItem2 = settingItem2;
        this.chapterPanel = chapterPanel;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.regexPanel1 = regexPanel1;
        this.textView = textView;
        this.regexPanel2 = regexPanel2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
