/*
 * Background work that downloads a video through the application state's downloadFile, using the
 * activity's videoName and the given URL. It returns the resulting File as the task result, which
 * VideoDownloadCallback casts back to File.
 */
package co.pridevia.cooking.app;

import java.io.File;

import co.pridevia.cooking.CookingApplication;

class VideoDownloadTask implements com.nanotasks.BackgroundWork<Object> {
    final VideoActivity activity ;

    final String url ;

    VideoDownloadTask(VideoActivity activity, String url) {
        this.activity = activity ;

        this.url = url ;
    }

    @Override
    public Object doInBackground() throws Exception {
        return loadVideoFile();
    }

    public File loadVideoFile() throws Exception {
        return CookingApplication.getAppState().downloadFile(activity.videoName, url) ;
    }
}
