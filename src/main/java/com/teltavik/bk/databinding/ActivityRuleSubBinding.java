/*
 * Wraps the views of the activity_rule_sub layout: a LinearLayout root, a RecyclerView of rules
 * and a title TextView, all passed into the constructor and exposed as final fields.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityRuleSubBinding：ViewBinding类。<br>
 *
 * 来源：activity_rule_sub.xml
 *
 */
public final class ActivityRuleSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView ruleTitle;

  public ActivityRuleSubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ruleList,
      @NonNull TextView ruleTitle) {
    this.rootView = rootView;
    this.ruleList = ruleList;
    this.ruleTitle = ruleTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
