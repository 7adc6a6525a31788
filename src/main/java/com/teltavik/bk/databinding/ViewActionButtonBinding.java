/*
 * Fulfils the ViewBinding interface while holding no view references.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewActionButtonBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
