/*
 * Binds activity_welcome, a ConstraintLayout root with one ImageView. Unlike the labelled-block
 * lookups in the other inflate methods, inflate here only inflates the layout and delegates to
 * bind, which can also wrap a view tree that was inflated some other way. bind checks for the
 * image and throws a NullPointerException naming its id when the image is absent.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.teltavik.bk.R;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityWelcomeBinding：ViewBinding类。<br>
 *
 * 来源：activity_welcome.xml
 *
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  /**
   * rootView must be a ConstraintLayout containing a logo_image descendant. A missing child yields
   * a NullPointerException with a message such as package:id/logo_image, and a root of a different
   * type yields a ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id = R.id.logo_image;
    ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
    if (logoImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityWelcomeBinding((ConstraintLayout) rootView, logoImage);
  }
}
