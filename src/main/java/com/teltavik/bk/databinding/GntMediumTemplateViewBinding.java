/*
 * Binding that holds no views; its getRoot returns null instead of a view.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class GntMediumTemplateViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}
