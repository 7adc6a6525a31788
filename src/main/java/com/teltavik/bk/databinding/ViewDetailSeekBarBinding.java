/*
 * Bundles the views of a seek-bar row: a LinearLayout root, two AppCompatImageViews, a
 * SeekBarBinding and two time labels. The constructor stores each of its six arguments in the
 * public final field of the same name, and getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.SeekBarBinding;

public final class ViewDetailSeekBarBinding implements ViewBinding {

    public final TextView currentTime;

    public final AppCompatImageView nextButton;

    public final TextView totalTime;

    public final LinearLayout rootView;

    public final AppCompatImageView prevButton;

    public final SeekBarBinding seekBar;

    /**
     * The image views and the TextViews each come as a same-typed pair, so argument order alone
     * decides which field each one fills; a swap still compiles.
     */
    public ViewDetailSeekBarBinding(LinearLayout rootView,
                                    AppCompatImageView prevButton,
                                    AppCompatImageView nextButton,
                                    SeekBarBinding seekBar,
                                    TextView currentTime,
                                    TextView totalTime) {
        this.rootView = rootView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.seekBar = seekBar;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
