/*
 * Binding that stores no views, and its getRoot returns null instead of a view.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class HomeSearchBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}
