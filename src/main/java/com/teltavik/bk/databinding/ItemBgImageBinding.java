/*
 * Inflates a background-image entry with an icon and a title in a linear root. It checks that both
 * child views exist before returning the binding.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

public final class ItemBgImageBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public ItemBgImageBinding(LinearLayout rootView, ImageView iconImage,
      TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBgImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false and nothing here adds the view, so attaching it to a parent is left to
    // the caller.
    View view = inflater.inflate(R.layout.item_bg_image, parent, false);
    int id;
    // The labeled block exits early on the first null lookup and leaves id holding that view's id.
    // The throw below turns that id into a resource name for the message.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      // titleText is looked up under the name_text id, not a title id.
      id = R.id.name_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBgImageBinding((LinearLayout) view, iconImage, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
