/*
 * Binds the views of a reading-style settings dialog: two check boxes, four SeekBarPanel sliders,
 * a drag-progress view, five SettingItem toggles, a radio group with a style list, and several
 * ActionRow entries split by divider views. The constructor stores thirty-one views in the same
 * order as the fields, and getRoot returns the LinearLayout root so the dialog can attach the
 * whole tree. Every field is final and non-null, so code using this binding can read any view
 * without checks.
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

import fields.SettingItem;

import rows.ActionRow;

import settings.ToggleView;
import settings.ValueView;

import app.checkbox.CheckBoxView;

import app.ui.dragprogress.DragProgressView;

public final class DialogReadBookStyle1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Two CheckBoxView instances from app.checkbox, told apart only by position, so their meaning
     * comes from the layout that supplies them.
     */
    @NonNull
    public final CheckBoxView firstCheckBox;

    @NonNull
    public final CheckBoxView secondCheckBox;

    @NonNull
    public final ValueView valueView;

    /**
     * DragProgressView is a custom view from app.ui.dragprogress and is exposed unchanged.
     */
    @NonNull
    public final DragProgressView dragProgress;

    /**
     * The four sliders are numbered first to fourth in argument order; changing which slider
     * drives which setting means swapping them at the call site.
     */
    @NonNull
    public final SeekBarPanel firstPanel;

    @NonNull
    public final SeekBarPanel secondPanel;

    @NonNull
    public final SeekBarPanel thirdPanel;

    @NonNull
    public final SeekBarPanel fourthPanel;

    /**
     * The five SettingItem toggles have descriptive names, so each maps directly to the page-turn
     * or title-bar option it names.
     */
    @NonNull
    public final SettingItem autoPageTurnToggle;

    @NonNull
    public final SettingItem volumePageTurnToggle;

    @NonNull
    public final SettingItem sidebarGesturesToggle;

    @NonNull
    public final SettingItem pageTurnAnimationToggle;

    @NonNull
    public final SettingItem hideTitleBarToggle;

    /**
     * styleRadioGroup holds the radio buttons as a group, so listeners attached here see one
     * selection change at a time.
     */
    @NonNull
    public final RadioGroup styleRadioGroup;

    @NonNull
    public final LinearLayout styleSelectRow;

    /**
     * A RecyclerView, so it shows nothing until an adapter and layout manager are attached.
     */
    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final ToggleView toggleView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    /**
     * Light and night settings are separate ActionRow views, each wired on its own.
     */
    @NonNull
    public final ActionRow lightSettingsRow;

    @NonNull
    public final ActionRow nightSettingsRow;

    /**
     * labelText, valueText and hintText are three separate TextViews, each updated on its own.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    /**
     * sameAsSidePanelRow, optionBrightSettingsRow and keepLightSettingsRow are more ActionRow
     * entries, stored like the rows above.
     */
    @NonNull
    public final ActionRow sameAsSidePanelRow;

    @NonNull
    public final ActionRow optionBrightSettingsRow;

    @NonNull
    public final ActionRow keepLightSettingsRow;

    /**
     * The dividers are typed as plain View, since they are only shown or hidden and no widget API
     * is needed.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Positional constructor: the argument list mirrors the field list exactly, so inserting a
     * view means changing both lists and every caller together.
     */
    public DialogReadBookStyle1Binding(@NonNull LinearLayout rootView,
            @NonNull CheckBoxView firstCheckBox,
            @NonNull CheckBoxView secondCheckBox,
            @NonNull ValueView valueView,
            @NonNull DragProgressView dragProgress,
            @NonNull SeekBarPanel firstPanel,
            @NonNull SeekBarPanel secondPanel,
            @NonNull SeekBarPanel thirdPanel,
            @NonNull SeekBarPanel fourthPanel,
            @NonNull SettingItem autoPageTurnToggle,
            @NonNull SettingItem volumePageTurnToggle,
            @NonNull SettingItem sidebarGesturesToggle,
            @NonNull SettingItem pageTurnAnimationToggle,
            @NonNull SettingItem hideTitleBarToggle,
            @NonNull RadioGroup styleRadioGroup,
            @NonNull LinearLayout styleSelectRow,
            @NonNull RecyclerView styleList,
            @NonNull ToggleView toggleView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView summaryText,
            @NonNull ActionRow lightSettingsRow,
            @NonNull ActionRow nightSettingsRow,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView hintText,
            @NonNull ActionRow sameAsSidePanelRow,
            @NonNull ActionRow optionBrightSettingsRow,
            @NonNull ActionRow keepLightSettingsRow,
            @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        // Assignments keep the field order, one per parameter, with no transformation.
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.valueView = valueView;
        this.dragProgress = dragProgress;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.autoPageTurnToggle = autoPageTurnToggle;
        this.volumePageTurnToggle = volumePageTurnToggle;
        this.sidebarGesturesToggle = sidebarGesturesToggle;
        this.pageTurnAnimationToggle = pageTurnAnimationToggle;
        this.hideTitleBarToggle = hideTitleBarToggle;
        this.styleRadioGroup = styleRadioGroup;
        this.styleSelectRow = styleSelectRow;
        this.styleList = styleList;
        this.toggleView = toggleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.lightSettingsRow = lightSettingsRow;
        this.nightSettingsRow = nightSettingsRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.sameAsSidePanelRow = sameAsSidePanelRow;
        this.optionBrightSettingsRow = optionBrightSettingsRow;
        this.keepLightSettingsRow = keepLightSettingsRow;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
