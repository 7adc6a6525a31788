/*
 * Meets the ViewBinding interface with no view fields; getRoot is its only member.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogNumberPickerBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }

}
