/*
 * Hides the video activity's progress bar once the MediaPlayer reports that the video is prepared
 * for playback.
 */
package com.pridevia.tourism.app;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoActivity activity;

    VideoPreparedListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.progressBar.setVisibility(ProgressBar.GONE);
    }
}
