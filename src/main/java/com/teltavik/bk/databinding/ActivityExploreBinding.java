package com.teltavik.bk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields and no constructor, so every instance is identical and holds no state.
 */
public final class ActivityExploreBinding implements ViewBinding {
  // This binding holds no views, so there is no root to return.
  @Override
  public View getRoot() {
    return null;
  }

}
