/*
 * Holds twelve views of one layout whose root is a ConstraintLayout as public final fields, so
 * callers reach them without id lookups. The constructor assigns each argument to its same-named
 * field without checks, and getRoot returns that outer ConstraintLayout for the caller to attach;
 * because every field is final, replacing a view means building a new binding.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.HeaderBar;
import editor.EditorView;

import chapter.ChapterPanel;

public final class DialogChapterChangeSourceBinding
  implements ViewBinding
{
  public final ConstraintLayout rootView;
  
  public final ConstraintLayout contentLayout;
  
  public final FrameLayout frameLayout;
  
  public final AppCompatImageView closeButton;
  
  public final ImageFilterView coverImage;
  
  public final AppCompatImageView actionImage;
  
  public final EditorView sourceEditor;
  
  public final ChapterPanel sourceItem;
  
  public final RecyclerView recyclerView;
  
  public final HeaderBar listPanel;
  
  public final Toolbar toolbar;
  
  public final TextView titleText;
  
  /**
   * Parameters are positional and several share a type, contentLayout with rootView and
   * closeButton with actionImage, so a swapped argument still compiles yet wires the wrong view
   * into the field.
   */
  public DialogChapterChangeSourceBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, FrameLayout frameLayout, AppCompatImageView closeButton, ImageFilterView coverImage, AppCompatImageView actionImage, EditorView sourceEditor, ChapterPanel sourceItem, RecyclerView recyclerView, HeaderBar listPanel, Toolbar toolbar, TextView titleText)
  {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.actionImage = actionImage;
    this.sourceEditor = sourceEditor;
    this.sourceItem = sourceItem;
    this.recyclerView = recyclerView;
    this.listPanel = listPanel;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
  
  @Override
  public final View getRoot()
  {
    return rootView;
  }
}
