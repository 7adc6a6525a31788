/*
 * Binds the popup_action_menu layout: a LinearLayout with an icon and two RecyclerViews. inflate
 * takes no parent, so the tree is built without layout parameters from a container. Each field is
 * then filled by an unchecked findViewById.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

public final class PopupActionMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView iconView;

  public final RecyclerView menuList;

  public final RecyclerView subMenuList;

  public PopupActionMenuBinding(LinearLayout rootView,
      AppCompatImageView iconView, RecyclerView menuList,
      RecyclerView subMenuList) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.menuList = menuList;
    this.subMenuList = subMenuList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopupActionMenuBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent means the root's layout_ attributes produce no LayoutParams, so
    // whatever shows this view must size it.
    LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.popup_action_menu, null, false);
    // An ID missing from the layout yields a null field here rather than an exception.
    return new PopupActionMenuBinding(rootView, rootView.findViewById(R.id.icon_view),
        rootView.findViewById(R.id.menu_list), rootView.findViewById(R.id.sub_menu_list));
  }
}
