/*
 * Background job that downloads a video and returns the saved File through the app state's
 * downloadFile. It passes the activity's videoUrl and this task's own videoUrl. Exceptions
 * propagate to the completion's error path.
 */
package com.pridevia.decoration.app;

import java.io.File;

import com.pridevia.decoration.DecorationApp;
import com.nanotasks.BackgroundWork;

class VideoDownloadTask implements BackgroundWork {
  final VideoActivity activity;
  final String videoUrl;

  VideoDownloadTask(VideoActivity activity, String videoUrl) {
    this.activity = activity;
    this.videoUrl = videoUrl;
  }

  @Override
  public Object doInBackground() throws Exception {
    return loadVideoFile();
  }

  public File loadVideoFile() throws Exception {
    return DecorationApp.getAppState().downloadFile(activity.videoUrl, videoUrl);
  }
}
