/*
 * Gathers the views of a settings layout rooted in a NestedScrollView: three SeekBarPanel
 * controls, ten LinearLayout rows, a RadioGroup and ten TextViews. The constructor copies all
 * twenty-five arguments into public final fields, and getRoot hands back the scroll view. The
 * binding is therefore immutable once built, and callers address every child by field name.
 */
package com.teltavik.bk.databinding;

import app.ui.SeekBarPanel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DialogTipConfigBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * seekBarPanel1 to seekBarPanel3 are numbered in constructor order, and the numbers carry no
     * other meaning that this code shows.
     */
    @NonNull
    public final SeekBarPanel seekBarPanel1;
    @NonNull
    public final SeekBarPanel seekBarPanel2;
    @NonNull
    public final SeekBarPanel seekBarPanel3;
    /**
     * linearLayout1 to linearLayout10 and textView1 to textView10 both run to ten, but nothing in
     * this class pairs linearLayoutN with textViewN. Code must not assume that textViewN sits
     * inside linearLayoutN.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final LinearLayout linearLayout10;
    /**
     * Sits between the LinearLayout block and the TextView block in the constructor's argument
     * order.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;

    /**
     * With twenty-five parameters and long runs of identical types, argument order is the only
     * thing tying each view to its field. Reordering compiles and shifts fields of the same type.
     * For example, moving the view meant for linearLayout3 to the end of the LinearLayout run
     * makes this.linearLayout3 hold the view meant for linearLayout4, and this.linearLayout10 hold
     * the view meant for linearLayout3.
     */
    public DialogTipConfigBinding(
        @NonNull NestedScrollView rootView,
        @NonNull SeekBarPanel seekBarPanel1,
        @NonNull SeekBarPanel seekBarPanel2,
        @NonNull SeekBarPanel seekBarPanel3,
        @NonNull LinearLayout linearLayout1,
        @NonNull LinearLayout linearLayout2,
        @NonNull LinearLayout linearLayout3,
        @NonNull LinearLayout linearLayout4,
        @NonNull LinearLayout linearLayout5,
        @NonNull LinearLayout linearLayout6,
        @NonNull LinearLayout linearLayout7,
        @NonNull LinearLayout linearLayout8,
        @NonNull LinearLayout linearLayout9,
        @NonNull LinearLayout linearLayout10,
        @NonNull RadioGroup radioGroup,
        @NonNull TextView textView1,
        @NonNull TextView textView2,
        @NonNull TextView textView3,
        @NonNull TextView textView4,
        @NonNull TextView textView5,
        @NonNull TextView textView6,
        @NonNull TextView textView7,
        @NonNull TextView textView8,
        @NonNull TextView textView9,
        @NonNull TextView textView10
    ) {
        this.rootView = rootView;
        this.seekBarPanel1 = seekBarPanel1;
        this.seekBarPanel2 = seekBarPanel2;
        this.seekBarPanel3 = seekBarPanel3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.radioGroup = radioGroup;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    /**
     * Returns the NestedScrollView root upcast to View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
