/*
 * Binding with no view fields; its getRoot hands back null rather than a view.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class GntSmallTemplateViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}
