/*
 * Plays a video URL full screen, with play and download buttons. onCreate reads the URL and wires
 * a media controller. It makes this activity the completion, error and click listener, then hands
 * the URI to the video view. When playback ends or fails the play button comes back; play restarts
 * the video and hides both buttons. Download copies the video to a local path in the background
 * while a progress dialog blocks the screen.
 */
package com.pridevia.decoration.app;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nanotasks.Tasks;
import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.views.AspectVideoView;

import java.io.File;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Plays the video of an article page (extra "video", its URL) full screen, plays it again when
 * it ends, and downloads it to the videos folder.
 */
public class VideoActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, View.OnClickListener {
    @Bind(R.id.video_view)
    public AspectVideoView videoView;
    @Bind(R.id.progressBar)
    public ProgressBar progressBar;
    @Bind(R.id.play)
    public FloatingActionButton play;
    @Bind(R.id.download)
    public FloatingActionButton download;
    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        videoUrl = getIntent().getExtras() != null ? getIntent().getExtras().getString("video") : null;
        // Without a URL there is nothing to play, so the screen closes before any listener is set.
        if (videoUrl == null) {
            finish();
            return;
        }

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setKeepScreenOn(true);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setMediaController(mediaController);
        // Setting the URI starts preparing the video; VideoPreparedListener is attached beforehand
        // so it is in place when preparation ends.
        videoView.setVideoURI(Uri.parse(videoUrl));

        play.setOnClickListener(this);
        download.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        progressBar.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
        Toast.makeText(this, "\u067e\u062e\u0634 \u0648\u06cc\u062f\u06cc\u0648 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a .", Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so the MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        play.setVisibility(View.VISIBLE);
        download.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play) {
            // Play does nothing while the video is already playing.
            if (!videoView.isPlaying()) {
                videoView.start();
                play.setVisibility(View.GONE);
                download.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.download) {
            downloadVideo();
        }
    }

    private void downloadVideo() {
        String filePath = AppConfig.getVideoPath(videoUrl);
        // A null path from AppConfig stops the download with a message.
        if (filePath == null) {
            Toast.makeText(this, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
            return;
        }
        // An existing file at the path counts as already downloaded, so it is not fetched again.
        if (new File(filePath).exists()) {
            Toast.makeText(this, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f . \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0627\u0644\u0631\u06cc \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a .", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so it stays until VideoDownloadCallback dismisses it on
        // success or error.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0648\u06cc\u062f\u06cc\u0648 ...");
        progressDialog.show();
        // The task gets filePath as its second argument and reads the source URL from this
        // activity's videoUrl field; the application context is passed rather than the activity.
        Tasks.executeInBackground(DecorationApp.getAppContext(), new VideoDownloadTask(this, filePath),
                new VideoDownloadCallback(this, progressDialog));
    }
}
