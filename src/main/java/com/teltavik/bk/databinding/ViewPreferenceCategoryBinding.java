/*
 * Declares a ViewBinding type that has no view fields and only its default constructor.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPreferenceCategoryBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
