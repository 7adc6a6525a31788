/*
 * Gathers every view of a read-aloud dialog into final fields so controller code can wire
 * playback, speed, voice, timer and sleep controls without looking views up by id. The constructor
 * takes all thirty-two views in the same order as the fields and stores each one unchanged, and
 * getRoot returns the LinearLayout root. Because every field is final and non-null, a binding can
 * only exist once each of these views has been supplied.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import fields.BodyView;
import widget.SeekBarBinding;

public final class DialogReadAloudBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * BodyView is a custom view type; its role is set by whatever layout and caller build this
     * binding.
     */
    @NonNull
    public final BodyView bodyView;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * The control buttons mix AppCompatImageView and plain ImageView. Code that needs
     * AppCompat-only features such as tinting support should check the declared type of the field
     * it uses.
     */
    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView stopButton;

    @NonNull
    public final AppCompatImageView speedButton;

    @NonNull
    public final ImageView volumeIcon;

    @NonNull
    public final AppCompatImageView voiceButton;

    @NonNull
    public final AppCompatImageView timerButton;

    @NonNull
    public final AppCompatImageView sleepButton;

    @NonNull
    public final AppCompatImageView settingsButton;

    /**
     * These LinearLayout rows group each setting's icon and text, so a whole speed, voice, timer
     * or sleep row can be shown, hidden or clicked as one unit.
     */
    @NonNull
    public final LinearLayout speedRow;

    @NonNull
    public final LinearLayout speedSelectRow;

    @NonNull
    public final LinearLayout voiceRow;

    @NonNull
    public final LinearLayout voiceNextRow;

    @NonNull
    public final LinearLayout timerRow;

    @NonNull
    public final LinearLayout sleepRow;

    /**
     * The speed and volume sliders are SeekBarBinding widgets from the widget package, not
     * android.widget.SeekBar, so their API is the one that type defines.
     */
    @NonNull
    public final SeekBarBinding speedSeekBar;

    @NonNull
    public final SeekBarBinding volumeSeekBar;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView voiceText;

    @NonNull
    public final TextView voiceNextText;

    @NonNull
    public final TextView timerText;

    /**
     * timerDisableText sits next to timerText, giving the timer row two separate labels that can
     * be updated on their own.
     */
    @NonNull
    public final TextView timerDisableText;

    @NonNull
    public final TextView sleepText;

    /**
     * The progress, chapter, page and remaining labels are independent TextViews, so each must be
     * set on its own when the reading position changes.
     */
    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView chapterText;

    @NonNull
    public final TextView pageText;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches field order one to one. Adding or removing a view means changing
     * both lists and every caller that builds this binding by position.
     */
    public DialogReadAloudBinding(@NonNull LinearLayout rootView,
            @NonNull BodyView bodyView,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView playButton,
            @NonNull ImageView nextButton,
            @NonNull ImageView previousButton,
            @NonNull ImageView stopButton,
            @NonNull AppCompatImageView speedButton,
            @NonNull ImageView volumeIcon,
            @NonNull AppCompatImageView voiceButton,
            @NonNull AppCompatImageView timerButton,
            @NonNull AppCompatImageView sleepButton,
            @NonNull AppCompatImageView settingsButton,
            @NonNull LinearLayout speedRow,
            @NonNull LinearLayout speedSelectRow,
            @NonNull LinearLayout voiceRow,
            @NonNull LinearLayout voiceNextRow,
            @NonNull LinearLayout timerRow,
            @NonNull LinearLayout sleepRow,
            @NonNull SeekBarBinding speedSeekBar,
            @NonNull SeekBarBinding volumeSeekBar,
            @NonNull TextView speedText,
            @NonNull TextView voiceText,
            @NonNull TextView voiceNextText,
            @NonNull TextView timerText,
            @NonNull TextView timerDisableText,
            @NonNull TextView sleepText,
            @NonNull TextView progressText,
            @NonNull TextView chapterText,
            @NonNull TextView pageText,
            @NonNull TextView remainingText,
            @NonNull TextView titleText) {
        // Plain assignments only: no view is checked, copied or configured here, so any setup
        // happens after construction.
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.stopButton = stopButton;
        this.speedButton = speedButton;
        this.volumeIcon = volumeIcon;
        this.voiceButton = voiceButton;
        this.timerButton = timerButton;
        this.sleepButton = sleepButton;
        this.settingsButton = settingsButton;
        this.speedRow = speedRow;
        this.speedSelectRow = speedSelectRow;
        this.voiceRow = voiceRow;
        this.voiceNextRow = voiceNextRow;
        this.timerRow = timerRow;
        this.sleepRow = sleepRow;
        this.speedSeekBar = speedSeekBar;
        this.volumeSeekBar = volumeSeekBar;
        this.speedText = speedText;
        this.voiceText = voiceText;
        this.voiceNextText = voiceNextText;
        this.timerText = timerText;
        this.timerDisableText = timerDisableText;
        this.sleepText = sleepText;
        this.progressText = progressText;
        this.chapterText = chapterText;
        this.pageText = pageText;
        this.remainingText = remainingText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
