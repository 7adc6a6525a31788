/*
 * Implements ViewBinding with a getRoot that always returns null and keeps no view references.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemHeatListBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
