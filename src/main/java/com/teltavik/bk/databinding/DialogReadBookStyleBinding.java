/*
 * Binds the views of a reading-style dialog with one check box, a ValueView, four SeekBarPanel
 * sliders, a radio group, a style RecyclerView and several ActionRow entries. The constructor's
 * parameter names differ from most field names, so each argument lands in a generically named
 * field by position. getRoot returns the LinearLayout root.
 */
package com.teltavik.bk.databinding;

import app.ui.SeekBarPanel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rows.ActionRow;

import settings.ToggleView;
import settings.ValueView;

import app.checkbox.CheckBoxView;

public final class DialogReadBookStyleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBoxView firstCheckBox;

    @NonNull
    public final ValueView valueView;

    @NonNull
    public final SeekBarPanel firstPanel;

    @NonNull
    public final SeekBarPanel secondPanel;

    @NonNull
    public final SeekBarPanel thirdPanel;

    @NonNull
    public final SeekBarPanel fourthPanel;

    @NonNull
    public final RadioGroup styleGroup;

    @NonNull
    public final LinearLayout optionsRow;

    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final ToggleView toggleView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ActionRow actionRow;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ActionRow firstRow;

    @NonNull
    public final ActionRow secondRow;

    @NonNull
    public final ActionRow thirdRow;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Parameters are matched to fields by position. For example, the third argument, named
     * fontSizeSlider, becomes firstPanel, and the fourteenth, named themeDescriptionText, becomes
     * subtitleText. Follow the assignment list below, not the parameter names, when tracing which
     * view ends up where.
     */
    public DialogReadBookStyleBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBoxView clickDelegateView,
            @NonNull ValueView horizontalLine,
            @NonNull SeekBarPanel fontSizeSlider,
            @NonNull SeekBarPanel spacingSlider,
            @NonNull SeekBarPanel brightnessSlider,
            @NonNull SeekBarPanel contrastSlider,
            @NonNull RadioGroup topActionsRadioGroup,
            @NonNull LinearLayout layoutOptionsRow,
            @NonNull RecyclerView styleRecyclerView,
            @NonNull ToggleView toggleActionRow,
            @NonNull TextView estimatedReadingTimeText,
            @NonNull ActionRow contrastRow,
            @NonNull TextView themeDescriptionText,
            @NonNull TextView fontSizeLabel,
            @NonNull ActionRow spacingRow,
            @NonNull ActionRow lineSpacingRow,
            @NonNull ActionRow scrollAnimationRow,
            @NonNull View topSeparator,
            @NonNull View bottomSeparator) {
        this.rootView = rootView;
        // firstCheckBox takes the CheckBoxView passed as clickDelegateView, and valueView takes
        // the ValueView passed as horizontalLine.
        this.firstCheckBox = clickDelegateView;
        this.valueView = horizontalLine;
        // The four slider parameters fill firstPanel to fourthPanel in order: fontSizeSlider,
        // spacingSlider, brightnessSlider, then contrastSlider.
        this.firstPanel = fontSizeSlider;
        this.secondPanel = spacingSlider;
        this.thirdPanel = brightnessSlider;
        this.fourthPanel = contrastSlider;
        // styleGroup takes topActionsRadioGroup, optionsRow takes layoutOptionsRow, and styleList
        // takes styleRecyclerView.
        this.styleGroup = topActionsRadioGroup;
        this.optionsRow = layoutOptionsRow;
        this.styleList = styleRecyclerView;
        this.toggleView = toggleActionRow;
        // titleText is fed from estimatedReadingTimeText and summaryText from fontSizeLabel, so
        // text set through these fields goes to the views passed under those parameter names.
        this.titleText = estimatedReadingTimeText;
        this.actionRow = contrastRow;
        this.subtitleText = themeDescriptionText;
        this.summaryText = fontSizeLabel;
        // firstRow, secondRow and thirdRow receive spacingRow, lineSpacingRow and
        // scrollAnimationRow in that order; actionRow took contrastRow just above.
        this.firstRow = spacingRow;
        this.secondRow = lineSpacingRow;
        this.thirdRow = scrollAnimationRow;
        // The two dividers come from topSeparator and bottomSeparator.
        this.dividerTop = topSeparator;
        this.dividerBottom = bottomSeparator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
