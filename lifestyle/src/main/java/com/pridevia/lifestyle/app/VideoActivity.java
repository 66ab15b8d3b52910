/*
 * Plays the video whose URL comes in the "video" intent extra, with a media controller anchored to
 * the view. Three floating buttons share one click handler. Download starts a background save,
 * while play and replay both start playback when it is not already running. Replay starts hidden
 * and is shown on completion or error; completion also shows download. VideoPreparedListener
 * handles the prepared state, and onDestroy stops playback.
 */
package com.pridevia.lifestyle.app;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nanotasks.Tasks;
import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.views.AspectVideoView;

/**
 * Plays an article's video (play, replay on completion) and downloads it to storage.
 */
public class VideoActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, View.OnClickListener {
    AspectVideoView videoView;
    ProgressBar progressBar;
    FloatingActionButton play;
    FloatingActionButton replay;
    FloatingActionButton download;
    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = (AspectVideoView) findViewById(R.id.video);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        play = (FloatingActionButton) findViewById(R.id.play);
        replay = (FloatingActionButton) findViewById(R.id.replay);
        download = (FloatingActionButton) findViewById(R.id.download);
        // Uri.parse throws on a null string, so this extra has to be present when the activity
        // starts.
        videoUrl = getIntent().getStringExtra("video");
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(videoUrl));
        setIcon(play, R.string.ic_play);
        setIcon(replay, R.string.ic_sync);
        setIcon(download, R.string.ic_save);
        replay.setVisibility(View.GONE);
    }

    /**
     * Besides drawing the icon, this sets the activity as the button's click listener. Every
     * button given an icon is therefore routed to onClick.
     */
    private void setIcon(FloatingActionButton button, int icon) {
        button.setOnClickListener(this);
        button.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(icon)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        progressBar.setVisibility(View.GONE);
        replay.setVisibility(View.VISIBLE);
        Toast.makeText(this, "پخش ویدیو ممکن نیست .", Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        replay.setVisibility(View.VISIBLE);
        download.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == download) {
            downloadVideo();
        } else if (!videoView.isPlaying()) {
            videoView.start();
            play.setVisibility(View.GONE);
            replay.setVisibility(View.GONE);
        }
    }

    private void downloadVideo() {
        // The dialog cannot be cancelled by the user and is handed to VideoDownloadListener along
        // with the activity.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال دانلود ویدیو ...");
        progressDialog.show();
        // VideoFileLoader runs off the main thread and writes to the path that
        // AppConfig.getVideoPath derives from the URL. VideoDownloadListener receives the outcome.
        Tasks.executeInBackground(LifestyleApp.getAppContext(), new VideoFileLoader(this, AppConfig.getVideoPath(videoUrl)),
                new VideoDownloadListener(this, progressDialog));
    }
}
