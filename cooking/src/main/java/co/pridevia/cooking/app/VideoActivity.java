/*
 * Plays the remote video named by the "video" extra in a full-screen VideoView. The activity
 * finishes at once if that extra is absent. Play and replay start playback and hide all three
 * buttons. Completion brings back replay and download, and an error brings back replay. Download
 * stops early if no local path is computed or the file already exists. Otherwise it shows a
 * non-cancelable progress dialog and runs VideoDownloadTask in the background, and
 * VideoDownloadCallback dismisses the dialog and reports the outcome.
 */
package co.pridevia.cooking.app;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.views.AspectRatioVideoView;

import com.nanotasks.Tasks;

import java.io.File;

/**
 * Plays the video of the "video" extra full screen, with play, replay and download buttons.
 */
public class VideoActivity extends CalligraphyActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, View.OnClickListener {
    @Bind(R.id.video)
    public AspectRatioVideoView videoView;
    @Bind(R.id.progress_bar)
    public ProgressBar progressBar;
    @Bind(R.id.play)
    public FloatingActionButton play;
    @Bind(R.id.replay)
    public FloatingActionButton replay;
    @Bind(R.id.download)
    public FloatingActionButton download;
    /**
     * The remote URL of the video.
     */
    String videoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
        // Binding must follow setContentView, so the bound fields are non-null from here on.
        ButterKnife.bind(this);

        // Both missing extras and a missing "video" key give null.
        videoName = getIntent().getExtras() != null ? getIntent().getExtras().getString("video") : null;
        if (videoName == null) {
            finish();
            // The return keeps the player setup below from running with a null URI.
            return;
        }

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setKeepScreenOn(true);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setMediaController(mediaController);
        // Setting the URI only starts preparation; playback waits for a tap on play.
        videoView.setVideoURI(Uri.parse(videoName));

        // Starting state: play and download are shown and replay is hidden until completion or an
        // error.
        play.setVisibility(View.VISIBLE);
        play.setOnClickListener(this);
        play.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_ui_play)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(this);
        download.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_ui_save)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        replay.setVisibility(View.GONE);
        replay.setOnClickListener(this);
        replay.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_ui_replay)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped only if it is still running when the activity is destroyed.
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // After a failure the progress bar is hidden and replay is offered.
        progressBar.setVisibility(View.GONE);
        replay.setVisibility(View.VISIBLE);
        Toast.makeText(this, "پخش ویدیو ممکن نیست .", Toast.LENGTH_SHORT).show();
        // The error is handled here; no system dialog.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Play stays hidden here, because onClick already hid it when playback started.
        replay.setVisibility(View.VISIBLE);
        download.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Play and replay share one path. A tap while the video is already playing does nothing.
        if (v.getId() == R.id.play || v.getId() == R.id.replay) {
            if (!videoView.isPlaying()) {
                videoView.start();
                play.setVisibility(View.GONE);
                download.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.download) {
            downloadVideo();
        }
    }

    /**
     * Saves the video to the videos folder; a file already there is not fetched again.
     */
    private void downloadVideo() {
        // The local file path is derived from the remote URL.
        String filePath = AppConfig.getVideoFilePath(videoName);
        if (filePath == null) {
            Toast.makeText(this, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
            return;
        }
        // An existing file shows the success toast without downloading again.
        if (new File(filePath).exists()) {
            Toast.makeText(this, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f . \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0627\u0644\u0631\u06cc \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a .", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so only the callback closes it once the background work finishes or
        // fails.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال دانلود ویدیو ...");
        progressDialog.show();
        // The task passes videoName as the remote URL and filePath as the local target to
        // downloadFile. The application context is given to the background runner rather than the
        // activity.
        Tasks.executeInBackground(CookingApplication.getAppContext(), new VideoDownloadTask(this, filePath),
                new VideoDownloadCallback(this, progressDialog));
    }
}
