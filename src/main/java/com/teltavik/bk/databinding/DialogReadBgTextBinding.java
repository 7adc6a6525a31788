/*
 * Binds the views of a reading background and text-style dialog: four background icons, a color
 * RecyclerView, an opacity slider and rows for stroke settings. The constructor maps each argument
 * to a final field, mostly by matching name, and getRoot returns the LinearLayout root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fields.BodyView;
import widget.SeekBarBinding;

import rows.ActionRow;

public final class DialogReadBgTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The four background icons are separate fields, not a list, so code that treats them
     * uniformly has to name each one.
     */
    @NonNull
    public final ImageView bgIcon1;

    @NonNull
    public final ImageView bgIcon2;

    @NonNull
    public final ImageView bgIcon3;

    @NonNull
    public final ImageView bgIcon4;

    /**
     * colorList is a RecyclerView, so its adapter and layout manager must be set by the caller
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView colorList;

    /**
     * Assigned from the constructor's colorHeader parameter, not from an argument named
     * optionsRow.
     */
    @NonNull
    public final LinearLayout optionsRow;

    @NonNull
    public final SeekBarBinding opacitySeekBar;

    @NonNull
    public final BodyView bodyView;

    /**
     * Filled from the textColorLabel parameter.
     */
    @NonNull
    public final TextView textColorText;

    @NonNull
    public final ActionRow strokeRow;

    @NonNull
    public final TextView strokeTitle;

    @NonNull
    public final TextView strokeSummary;

    /**
     * widthValue and opacityValue are plain TextViews, so the numeric labels next to the stroke
     * controls must be written by the caller whenever those values change.
     */
    @NonNull
    public final TextView widthValue;

    @NonNull
    public final TextView opacityValue;

    @NonNull
    public final ActionRow strokeColorRow;

    /**
     * Argument order follows the declared fields, but four parameters carry other names
     * (bgIcon4Extra, colorHeader, textColorLabel); match them by position, not by name.
     */
    public DialogReadBgTextBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bgIcon1,
            @NonNull ImageView bgIcon2,
            @NonNull ImageView bgIcon3,
            @NonNull ImageView bgIcon4Extra,
            @NonNull RecyclerView colorList,
            @NonNull LinearLayout colorHeader,
            @NonNull SeekBarBinding opacitySeekBar,
            @NonNull BodyView bodyView,
            @NonNull TextView textColorLabel,
            @NonNull ActionRow strokeRow,
            @NonNull TextView strokeTitle,
            @NonNull TextView strokeSummary,
            @NonNull TextView widthValue,
            @NonNull TextView opacityValue,
            @NonNull ActionRow strokeColorRow) {
        this.rootView = rootView;
        this.bgIcon1 = bgIcon1;
        this.bgIcon2 = bgIcon2;
        this.bgIcon3 = bgIcon3;
        // The field bgIcon4 takes the argument bgIcon4Extra.
        this.bgIcon4 = bgIcon4Extra;
        this.colorList = colorList;
        this.optionsRow = colorHeader;
        this.opacitySeekBar = opacitySeekBar;
        this.bodyView = bodyView;
        this.textColorText = textColorLabel;
        this.strokeRow = strokeRow;
        this.strokeTitle = strokeTitle;
        this.strokeSummary = strokeSummary;
        this.widthValue = widthValue;
        this.opacityValue = opacityValue;
        this.strokeColorRow = strokeColorRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
