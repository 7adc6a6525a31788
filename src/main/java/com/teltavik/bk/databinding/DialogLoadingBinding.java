/*
 * Implements ViewBinding with no fields and no declared constructor, and getRoot returns null.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding
    implements ViewBinding
{
  @Override
  public final View getRoot()
  {
    return null;
  }
}
