/*
 * Wraps the activity_source_login layout by holding just its LinearLayout root; no child views are
 * bound, and getRoot returns that same root instance on every call.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ActivitySourceLoginBinding：ViewBinding类。<br>
 *
 * 来源：activity_source_login.xml
 *
 */
public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySourceLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
