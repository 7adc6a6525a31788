/*
 * Holds typed references to the purchase dialog's views so callers can reach them without repeated
 * id lookups. The static bind method takes an already inflated root, finds each child view by id
 * and hands them all to the constructor. getRoot then gives back that same root, so it can be set
 * as the dialog's content.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

import widget.PurchaseBanner;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final PurchaseBanner purchaseBanner;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public DialogPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView iconImage,
      @NonNull PurchaseBanner purchaseBanner, @NonNull RecyclerView productList,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.purchaseBanner = purchaseBanner;
    this.productList = productList;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds the views of a dialog_purchase layout.
   */
  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
    // Each findViewById searches the root and its descendants and returns null when no view has
    // that id. Results are passed on unchecked, with their types taken from the constructor's
    // parameters.
    return new DialogPurchaseBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.close_image), rootView.findViewById(R.id.icon_image),
        rootView.findViewById(R.id.purchase_banner), rootView.findViewById(R.id.product_list),
        rootView.findViewById(R.id.price_text), rootView.findViewById(R.id.title_text));
  }
}
