/*
 * Plays a video from the URL in the "video" extra in an immersive fullscreen window. It offers
 * play, replay and download buttons. Player callbacks switch the buttons and the progress bar
 * between the playing and stopped states. Downloads run as a background VideoDownloadTask, and
 * VideoDownloadCallback closes the progress dialog and reports the result. Playback stops when the
 * activity is destroyed.
 */
package com.pridevia.tourism.app;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.R;
import com.pridevia.tourism.views.MaterialProgressBar.MaterialProgressBar;
import com.pridevia.tourism.views.MyVideoView;

import java.io.File;

public class VideoActivity extends CalligraphyActivity implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        View.OnClickListener {
    @Bind(R.id.video)
    public MyVideoView videoView;
    @Bind(R.id.progress_bar)
    public MaterialProgressBar progressBar;

    @Bind(R.id.play)
    public FloatingActionButton play;

    @Bind(R.id.replay)
    public FloatingActionButton replay;

    @Bind(R.id.download)
    public FloatingActionButton download;

    String videoUrl;
    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Without a URL there is nothing to play, so the activity closes before any view is
        // configured.
        videoUrl = getIntent().getExtras().getString("video");
        if (videoUrl == null) {
            finish();
            return;
        }
        progressBar
                .setColorSchemeResources(R.color.material_green_500,
                        R.color.material_blue_500,
                        R.color.material_orange_500,
                        R.color.material_red_500);
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setKeepScreenOn(true);
        // Listeners
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);

        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setMediaController(mediaController);

        // The video is sized to the whole display, matching the fullscreen window.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        videoView.setVideoSize(width, height);

        // Buttons
        play.setVisibility(View.VISIBLE);
        play.setOnClickListener(this);
        play.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(
                R.string.ic_play).iconColor(
                Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(this);
        download.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(
                R.string.ic_download).iconColor(
                Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        // Initial state: play and download are shown, and replay is hidden until playback
        // completes.
        replay.setVisibility(View.GONE);
        replay.setOnClickListener(this);
        replay.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(
                R.string.ic_replay).iconColor(
                Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is only stopped if it is still running when the activity goes away.
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        progressBar.setVisibility(View.GONE);
        // Returning false marks the error as unhandled, so MediaPlayer also calls onCompletion,
        // which shows replay and download.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The play button stays hidden after completion, so replay becomes the way to restart.
        replay.setVisibility(View.VISIBLE);
        download.setVisibility(View.VISIBLE);
    }

    // Landscape support
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Display size is read after the change, so after a rotation the new width and height are
        // used.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();

        // Landscape forces fullscreen. Portrait sets FLAG_FORCE_NOT_FULLSCREEN. Both resize the
        // video to the current display.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoView.setVideoSize(width, height);

        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            videoView.setVideoSize(width, height);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play) {
            // A tap while already playing is ignored. Otherwise all buttons hide and the progress
            // bar shows during playback.
            if (!videoView.isPlaying()) {
                videoView.start();
                progressBar.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                download.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.download) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            // The dialog cannot be cancelled, so it stays until one of the branches below or
            // VideoDownloadCallback dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0648\u06cc\u062f\u06cc\u0648 ...");
            progressDialog.show();

            final String filePath = Constants.videoPath(videoUrl);
            // With no target path, the download is abandoned with an error toast.
            if (filePath == null) {
                Toast.makeText(
                        this,
                        "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f .",
                        Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            } else {
                File file = new File(filePath);
                // An existing file at the path is treated as already downloaded, so no new
                // download starts.
                if (file.exists()) {
                    // A dismiss failure is ignored so the toast still appears.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }
                    Toast.makeText(
                            this,
                            "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f . \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0627\u0644\u0631\u06cc \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a .",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The download runs off the UI thread with the application context. Its File result or
            // error goes to VideoDownloadCallback along with the open dialog.
            com.nanotasks.Tasks.executeInBackground(App.getAppContext(), new VideoDownloadTask(this, filePath),
                    new VideoDownloadCallback(this, progressDialog));
        }
        else if (v.getId() == R.id.replay) {
            // Same as play. After completion, start() plays the video again from the beginning.
            if (!videoView.isPlaying()) {
                videoView.start();
                progressBar.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                download.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
            }
        }
    }
}
