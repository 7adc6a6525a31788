/*
 * Holds the views of dialog_audio_dir: a RelativeLayout root with a path TextView, a ChapterPanel
 * directory list and a Toolbar, each stored by the constructor as received.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import chapter.ChapterPanel;

/**
 * DialogAudioDirBinding：ViewBinding类。<br>
 *
 * 来源：dialog_audio_dir.xml
 *
 */
public final class DialogAudioDirBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChapterPanel dirList;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The path text comes before the list in the signature, while the fields declare the
   * ChapterPanel first; positions, not names, decide which argument goes where.
   */
  public DialogAudioDirBinding(@NonNull RelativeLayout rootView, @NonNull TextView pathText,
      @NonNull ChapterPanel dirList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dirList = dirList;
    this.pathText = pathText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
