/*
 * Pairs a LinearLayout root with one FrameLayout child, stored by the constructor in final fields
 * and never searched for here.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout scanFrame;

  public ActivityQrcodeCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout scanFrame) {
    this.rootView = rootView;
    this.scanFrame = scanFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout, not the inner FrameLayout.
    return rootView;
  }
}
