/*
 * Gives the add-theme screen typed references to its views that have ids. inflate builds the
 * layout without a parent and passes the tree to the private constructor. The constructor finds
 * the view for each field by id, once, and stores it in a final field. getRoot returns the top
 * ScrollView, which the caller must attach itself.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.bk.R;

/**
 * The views of activity_add_theme (AddThemeActivity). textColorNightHex is the theme name's
 * length counter.
 */
public final class ActivityAddThemeBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EditText etThemeName;

  public final TextView textColorNightHex;

  public final View selectTextColor;

  public final TextView addThemeColor;

  public final View selectBgColor;

  public final TextView addThemeBgColor;

  public final View selectTextColorNight;

  public final TextView addThemeColorTvNight;

  public final View selectBgColorNight;

  public final TextView addThemeBgColorTvNight;

  public final View selectBgImage;

  public final TextView addThemeBgText;

  public final TextView tvBgImageName;

  public final View addThemeBgImage;

  public final ImageView ivThemeBg;

  public final RecyclerView addThemeAppBgList;

  public final Button addThemeSave;

  private ActivityAddThemeBinding(View root) {
    // The top element of activity_add_theme must be a ScrollView; any other root makes this cast
    // throw ClassCastException during inflate.
    rootView = (ScrollView) root;
    // findViewById searches the whole inflated tree. No result is checked, so an id missing from
    // the layout would leave its field null.
    etThemeName = root.findViewById(R.id.et_theme_name);
    textColorNightHex = root.findViewById(R.id.text_color_night_hex);
    // The select rows and addThemeBgImage are typed as plain View, so only View methods, such as
    // click listeners, work on them without a cast.
    selectTextColor = root.findViewById(R.id.select_text_color);
    addThemeColor = root.findViewById(R.id.add_theme_color);
    selectBgColor = root.findViewById(R.id.select_bg_color);
    addThemeBgColor = root.findViewById(R.id.add_theme_bg_color);
    selectTextColorNight = root.findViewById(R.id.select_text_color_night);
    addThemeColorTvNight = root.findViewById(R.id.add_theme_color_tv_night);
    selectBgColorNight = root.findViewById(R.id.select_bg_color_night);
    addThemeBgColorTvNight = root.findViewById(R.id.add_theme_bg_color_tv_night);
    selectBgImage = root.findViewById(R.id.select_bg_image);
    addThemeBgText = root.findViewById(R.id.add_theme_bg_text);
    tvBgImageName = root.findViewById(R.id.tv_bg_image_name);
    addThemeBgImage = root.findViewById(R.id.add_theme_bg_image);
    ivThemeBg = root.findViewById(R.id.iv_theme_bg);
    addThemeAppBgList = root.findViewById(R.id.add_theme_app_bg_list);
    addThemeSave = root.findViewById(R.id.add_theme_save);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityAddThemeBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's own layout_ attributes are not applied
    // and the tree stays detached until the caller adds it.
    return new ActivityAddThemeBinding(inflater.inflate(R.layout.activity_add_theme, null, false));
  }
}
