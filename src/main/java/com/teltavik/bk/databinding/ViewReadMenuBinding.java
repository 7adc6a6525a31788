/*
 * Gathers the views of the reading menu into public final fields so callers use them by name: four
 * floating action buttons, five image icons, nine text labels, a seek bar, a theme switch, a
 * footer section, panels and two dividers. Each field is assigned once in the constructor from the
 * argument of the same name, and getRoot returns the ConstraintLayout passed first. Field order in
 * the class differs from argument order, so callers must follow the constructor's list.
 */
package com.teltavik.bk.databinding;

import app.ui.ContactSectionView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.SeekBarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rows.MoreMenuView;

public final class ViewReadMenuBinding implements ViewBinding {

    /**
     * A ConstraintLayout taken from the twentieth argument, between footer and titleText.
     */
    public final ConstraintLayout bottomPanel;

    /**
     * A label showing the current title.
     */
    public final TextView titleText;

    /**
     * A label showing the background setting.
     */
    public final TextView backgroundText;

    /**
     * The nine TextView arguments run from titleText to autoText without a break, so one shifted
     * argument moves each label into the next field with no compile error.
     */
    public final TextView spacingText;

    public final TextView modeText;

    public final TextView autoText;

    public final LinearLayout progressRow;

    /**
     * Typed as MoreMenuView and filled from the thirtieth argument, just before the two dividers.
     */
    public final MoreMenuView themeSwitch;

    public final SeekBarBinding seekBar;

    /**
     * A button to show settings.
     */
    public final FloatingActionButton settingsFab;

    public final ConstraintLayout rootView;

    /**
     * The five AppCompatImageView arguments come as prevIcon, nextIcon, fontIcon, brightnessIcon,
     * catalogIcon in seventh to eleventh place, unlike the scattered field order here, so a call
     * must follow that sequence.
     */
    public final AppCompatImageView nextIcon;

    public final AppCompatImageView brightnessIcon;

    public final TextView progressText;

    public final AppCompatImageView prevIcon;

    public final LinearLayout menuPanel;

    public final TextView chapterText;

    public final AppCompatImageView fontIcon;

    /**
     * A ContactSectionView from the nineteenth argument, right after seekBar.
     */
    public final ContactSectionView footer;

    /**
     * A label showing the font size setting.
     */
    public final TextView fontSizeText;

    /**
     * A label showing the current source.
     */
    public final TextView sourceText;

    public final View topDivider;

    /**
     * catalogFab, fontFab and brightnessFab share one type and arrive as arguments four to six in
     * the order brightness, font, catalog, the reverse of their field order; swapping them at a
     * call site still compiles.
     */
    public final FloatingActionButton catalogFab;

    public final FloatingActionButton fontFab;

    public final FloatingActionButton brightnessFab;

    public final View bottomDivider;

    public final AppCompatImageView catalogIcon;

    public ViewReadMenuBinding(ConstraintLayout rootView,
                               FloatingActionButton settingsFab,
                               LinearLayout menuPanel,
                               FloatingActionButton brightnessFab,
                               FloatingActionButton fontFab,
                               FloatingActionButton catalogFab,
                               AppCompatImageView prevIcon,
                               AppCompatImageView nextIcon,
                               AppCompatImageView fontIcon,
                               AppCompatImageView brightnessIcon,
                               AppCompatImageView catalogIcon,
                               LinearLayout progressRow,
                               LinearLayout headerPanel,
                               LinearLayout brightnessPanel,
                               LinearLayout fontPanel,
                               LinearLayout catalogPanel,
                               LinearLayout modePanel,
                               SeekBarBinding seekBar,
                               ContactSectionView footer,
                               ConstraintLayout bottomPanel,
                               TextView titleText,
                               TextView chapterText,
                               TextView sourceText,
                               TextView progressText,
                               TextView fontSizeText,
                               TextView backgroundText,
                               TextView spacingText,
                               TextView modeText,
                               TextView autoText,
                               MoreMenuView themeSwitch,
                               View topDivider,
                               View bottomDivider) {
        // Assignments follow the argument list rather than the field list; no argument is checked,
        // so a null passed in is stored as null.
        this.rootView = rootView;
        this.settingsFab = settingsFab;
        this.menuPanel = menuPanel;
        this.brightnessFab = brightnessFab;
        this.fontFab = fontFab;
        this.catalogFab = catalogFab;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.fontIcon = fontIcon;
        this.brightnessIcon = brightnessIcon;
        this.catalogIcon = catalogIcon;
        this.progressRow = progressRow;
        this.seekBar = seekBar;
        this.footer = footer;
        this.bottomPanel = bottomPanel;
        this.titleText = titleText;
        this.chapterText = chapterText;
        this.sourceText = sourceText;
        this.progressText = progressText;
        this.fontSizeText = fontSizeText;
        this.backgroundText = backgroundText;
        this.spacingText = spacingText;
        this.modeText = modeText;
        this.autoText = autoText;
        this.themeSwitch = themeSwitch;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
