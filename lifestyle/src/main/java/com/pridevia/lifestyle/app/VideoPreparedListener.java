/*
 * When the media player finishes preparing, hides the video activity's progress bar; playback
 * itself is not started here.
 */
package com.pridevia.lifestyle.app;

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
