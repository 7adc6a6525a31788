/*
 * Gives the audio player screen typed access to its title, cover, time labels, progress bar and
 * playback controls. inflate builds the layout without a parent, casts its root to LinearLayout
 * and passes it to the private constructor. The constructor looks up the view for each field by
 * id, once. getRoot returns that LinearLayout for the caller to attach.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.arcview.CoverImageView;
import com.teltavik.bk.R;

/**
 * Binding of activity_audio_play.xml, the audio player screen (app.ui3.AudioPlayActivity).
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubTitle;
  @NonNull
  public final CoverImageView coverView;
  @NonNull
  public final TextView timeText;
  /**
   * Typed as a SeekBar, so the progressAdd extension in ViewExtensions can step it forward or
   * back.
   */
  @NonNull
  public final SeekBar playerProgress;
  @NonNull
  public final TextView tvDurTime;
  /**
   * The controls from here down to ivMore are held as TextView, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView ivFastRewind;
  @NonNull
  public final TextView ivSkipPrevious;
  @NonNull
  public final TextView ivPlayStop;
  @NonNull
  public final TextView ivSkipNext;
  @NonNull
  public final TextView ivFastForward;
  @NonNull
  public final TextView ivChapter;
  @NonNull
  public final TextView ivSpeed;
  @NonNull
  public final TextView ivTimer;
  @NonNull
  public final TextView ivAdFree;
  @NonNull
  public final TextView ivMore;

  private ActivityAudioPlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup searches only the subtree under the given LinearLayout, and only once, at
    // construction.
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
    this.coverView = rootView.findViewById(R.id.cover_view);
    this.timeText = rootView.findViewById(R.id.time_text);
    this.playerProgress = rootView.findViewById(R.id.player_progress);
    this.tvDurTime = rootView.findViewById(R.id.tv_dur_time);
    this.ivFastRewind = rootView.findViewById(R.id.iv_fast_rewind);
    this.ivSkipPrevious = rootView.findViewById(R.id.iv_skip_previous);
    this.ivPlayStop = rootView.findViewById(R.id.iv_play_stop);
    this.ivSkipNext = rootView.findViewById(R.id.iv_skip_next);
    this.ivFastForward = rootView.findViewById(R.id.iv_fast_forward);
    this.ivChapter = rootView.findViewById(R.id.iv_chapter);
    this.ivSpeed = rootView.findViewById(R.id.iv_speed);
    this.ivTimer = rootView.findViewById(R.id.iv_timer);
    this.ivAdFree = rootView.findViewById(R.id.iv_ad_free);
    this.ivMore = rootView.findViewById(R.id.iv_more);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's top element must be a LinearLayout, or this cast throws ClassCastException. The
    // null parent leaves the tree detached.
    return new ActivityAudioPlayBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_audio_play, null, false));
  }
}
