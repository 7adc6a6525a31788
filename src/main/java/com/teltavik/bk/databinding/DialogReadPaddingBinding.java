/*
 * Binds the views of a reading-padding dialog inside a NestedScrollView: two check boxes and
 * twelve SeekBarPanel sliders held in numbered fields. The constructor's parameter names say which
 * margin each slider controls, and the assignments map them to panel1 through panel12 by position.
 * getRoot returns the scroll view.
 */
package com.teltavik.bk.databinding;

import app.ui.SeekBarPanel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.checkbox.CheckBoxView;

public final class DialogReadPaddingBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * checkBox1 comes from the clickDelegateView parameter and checkBox2 from switchCompat,
     * although both are CheckBoxView.
     */
    @NonNull
    public final CheckBoxView checkBox1;

    @NonNull
    public final CheckBoxView checkBox2;

    /**
     * panel1 to panel4 take the body top, bottom, left and right sliders, in that order.
     */
    @NonNull
    public final SeekBarPanel panel1;

    @NonNull
    public final SeekBarPanel panel2;

    @NonNull
    public final SeekBarPanel panel3;

    @NonNull
    public final SeekBarPanel panel4;

    /**
     * panel5 to panel7 take the header left, right and height sliders.
     */
    @NonNull
    public final SeekBarPanel panel5;

    @NonNull
    public final SeekBarPanel panel6;

    @NonNull
    public final SeekBarPanel panel7;

    /**
     * panel8 to panel10 take the footer left, right and height sliders.
     */
    @NonNull
    public final SeekBarPanel panel8;

    @NonNull
    public final SeekBarPanel panel9;

    @NonNull
    public final SeekBarPanel panel10;

    /**
     * panel11 and panel12 take bodyFirstSection and headerFirstSection, which come last in the
     * argument list.
     */
    @NonNull
    public final SeekBarPanel panel11;

    @NonNull
    public final SeekBarPanel panel12;

    /**
     * Fourteen views after the root, matched to fields by position, so reordering parameters
     * silently changes which slider each panel field refers to.
     */
    public DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
            @NonNull CheckBoxView clickDelegateView,
            @NonNull CheckBoxView switchCompat,
            @NonNull SeekBarPanel bodyTopSlider,
            @NonNull SeekBarPanel bodyBottomSlider,
            @NonNull SeekBarPanel bodyLeftSlider,
            @NonNull SeekBarPanel bodyRightSlider,
            @NonNull SeekBarPanel headerLeftSlider,
            @NonNull SeekBarPanel headerRightSlider,
            @NonNull SeekBarPanel headerHeightSlider,
            @NonNull SeekBarPanel footerLeftSlider,
            @NonNull SeekBarPanel footerRightSlider,
            @NonNull SeekBarPanel footerHeightSlider,
            @NonNull SeekBarPanel bodyFirstSection,
            @NonNull SeekBarPanel headerFirstSection) {
        this.rootView = rootView;
        this.checkBox1 = clickDelegateView;
        this.checkBox2 = switchCompat;
        this.panel1 = bodyTopSlider;
        this.panel2 = bodyBottomSlider;
        this.panel3 = bodyLeftSlider;
        this.panel4 = bodyRightSlider;
        this.panel5 = headerLeftSlider;
        this.panel6 = headerRightSlider;
        this.panel7 = headerHeightSlider;
        this.panel8 = footerLeftSlider;
        this.panel9 = footerRightSlider;
        this.panel10 = footerHeightSlider;
        this.panel11 = bodyFirstSection;
        this.panel12 = headerFirstSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
