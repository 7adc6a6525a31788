/*
 * Groups a LinearLayout root with a SeekBarBinding and a TextView as final fields. The constructor
 * receives all three already found, and getRoot returns the LinearLayout so the caller can attach
 * it.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.SeekBarBinding;

public final class PopupSeekBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SeekBarBinding seekBar;

  public final TextView valueView;

  public PopupSeekBarBinding(LinearLayout rootView, SeekBarBinding seekBar,
      TextView valueView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.valueView = valueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
