/*
 * MediaPlayer listener that hides the video activity's progress bar once playback is prepared.
 */
package co.pridevia.cooking.app;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoActivity activity ;

    VideoPreparedListener(VideoActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
       activity.progressBar.setVisibility(View.GONE);
    }
}
