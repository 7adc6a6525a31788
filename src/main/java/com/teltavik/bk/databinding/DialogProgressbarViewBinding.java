/*
 * Satisfies the ViewBinding interface with no view fields; getRoot is its sole member.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogProgressbarViewBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }

}
