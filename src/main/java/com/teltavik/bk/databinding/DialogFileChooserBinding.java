/*
 * Holds a LinearLayout root, two RecyclerViews, a Toolbar and a TextView as public final fields,
 * assigned once by the constructor; getRoot returns the LinearLayout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogFileChooserBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView fileList;

  public final RecyclerView folderList;

  public final Toolbar toolbar;

  public final TextView pathText;

  /**
   * fileList and folderList are both RecyclerViews, so passing them in the wrong order compiles
   * and silently swaps which list is which.
   */
  public DialogFileChooserBinding(LinearLayout rootView,
      RecyclerView fileList, RecyclerView folderList, Toolbar toolbar,
      TextView pathText) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.folderList = folderList;
    this.toolbar = toolbar;
    this.pathText = pathText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
