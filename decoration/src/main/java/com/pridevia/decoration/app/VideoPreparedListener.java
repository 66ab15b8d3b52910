/*
 * Media player prepared listener that hides the video activity's progress bar once playback is
 * ready.
 */
package com.pridevia.decoration.app;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  final VideoActivity activity;

  VideoPreparedListener(VideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    activity.progressBar.setVisibility(View.GONE);
  }
}
