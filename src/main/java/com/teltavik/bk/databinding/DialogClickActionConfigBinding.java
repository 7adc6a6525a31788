/*
 * Keeps the eleven views of one LinearLayout-rooted layout, an ImageView, a title TextView and
 * eight option TextViews, as public final fields; getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogClickActionConfigBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView iconView;

    public final TextView option8Text;

    public final TextView titleText;

    public final TextView option1Text;
    public final TextView option2Text;
    public final TextView option3Text;
    public final TextView option4Text;
    public final TextView option5Text;
    public final TextView option6Text;
    public final TextView option7Text;

    /**
     * Arguments are not assigned in option order: after textView goes to titleText, textView1
     * through textView8 fill option3, option5, option7, option2, option4, option6, option8 and
     * option1, so the fourth TextView argument, textView3, becomes option7Text.
     */
    public DialogClickActionConfigBinding(
            LinearLayout linearLayout,
            ImageView imageView,
            TextView textView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8) {
        this.rootView = linearLayout;
        this.iconView = imageView;
        this.titleText = textView;
        this.option3Text = textView1;
        this.option5Text = textView2;
        this.option7Text = textView3;
        this.option2Text = textView4;
        this.option4Text = textView5;
        this.option6Text = textView6;
        this.option8Text = textView7;
        this.option1Text = textView8;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
