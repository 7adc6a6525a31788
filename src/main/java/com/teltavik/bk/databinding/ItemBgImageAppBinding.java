/*
 * Inflates and binds a background-image choice item in a frame root with an icon, a selection
 * image and a title.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class ItemBgImageAppBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final ImageView iconImage;

  public final ImageView selectImg;

  public final TextView titleText;

  public ItemBgImageAppBinding(FrameLayout rootView,
      ImageView iconImage, ImageView selectImg,
      TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.selectImg = selectImg;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBgImageAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The view is added below only when attachToParent is true and a parent exists.
    View root = inflater.inflate(R.layout.item_bg_image_app, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The findViewById results are not checked, so an id missing from the layout leaves that field
    // null instead of throwing.
    return new ItemBgImageAppBinding((FrameLayout) root, root.findViewById(R.id.icon_image),
        root.findViewById(R.id.select_img), root.findViewById(R.id.title_text));
  }

}
