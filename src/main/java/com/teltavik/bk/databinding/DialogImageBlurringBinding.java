/*
 * Holds a LinearLayout root, an AppCompatSeekBar and a TextView as public final fields set once by
 * the constructor; getRoot returns the LinearLayout. The binding keeps only references and does
 * not link the bar's progress to the text.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

public final class DialogImageBlurringBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatSeekBar blurSeekBar;

    public final TextView valueText;

    public DialogImageBlurringBinding(LinearLayout rootView,
                                      AppCompatSeekBar blurSeekBar, TextView valueText) {
        this.rootView = rootView;
        this.blurSeekBar = blurSeekBar;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
