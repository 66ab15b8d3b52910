/*
 * Background work for a video download: it passes the activity's videoUrl and the target path to
 * the bus subscriber's downloadFile, and the returned File becomes the task result.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.nanotasks.BackgroundWork;

import java.io.File;

class VideoDownloadTask implements BackgroundWork {
    final VideoActivity activity;
    final String path;

    VideoDownloadTask(VideoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public Object doInBackground() throws Exception {
        return this.downloadVideo();
    }

    public File downloadVideo() throws Exception {
        return App.getBusSubscriber().downloadFile(this.activity.videoUrl, this.path);
    }
}
