/*
 * Holds the views of activity_txt_toc_rule: a LinearLayout root containing a ChapterPanel list and
 * an ActionPanel editor, supplied through the constructor and exposed as final fields.
 */
package com.teltavik.bk.databinding;

import app.ui.ActionPanel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import chapter.ChapterPanel;

/**
 * ActivityTxtTocRuleBinding：ViewBinding类。<br>
 *
 * 来源：activity_txt_toc_rule.xml
 *
 */
public final class ActivityTxtTocRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionPanel ruleEditor;

  @NonNull
  public final ChapterPanel ruleList;

  /**
   * The constructor takes the list before the editor, the reverse of the field declaration order.
   */
  public ActivityTxtTocRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ChapterPanel ruleList, @NonNull ActionPanel ruleEditor) {
    this.rootView = rootView;
    this.ruleEditor = ruleEditor;
    this.ruleList = ruleList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
