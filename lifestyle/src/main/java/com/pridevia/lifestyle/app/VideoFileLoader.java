/*
 * Background job for the video screen that downloads a file through the app component, passing the
 * activity's videoUrl and the URL given to this loader. Exceptions propagate to the task runner.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.nanotasks.BackgroundWork;

import java.io.File;

class VideoFileLoader implements BackgroundWork {
    final VideoActivity activity;
    final String url;

    VideoFileLoader(VideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public Object doInBackground() throws Exception {
        return fetchFile();
    }

    public File fetchFile() throws Exception {
        return LifestyleApp.getAppComponent().downloadFile(activity.videoUrl,url);
    }
}
