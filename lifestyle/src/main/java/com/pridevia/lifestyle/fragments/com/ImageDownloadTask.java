/*
 * Downloads the current ad's image off the main thread: doInBackground delegates to downloadImage,
 * which appends the fragment's adItem.image to a fixed base address and saves the download under
 * imageName.
 */
package com.pridevia.lifestyle.fragments.com;

import com.pridevia.lifestyle.LifestyleApp;
import com.nanotasks.BackgroundWork;

import java.io.File;

class ImageDownloadTask implements BackgroundWork {
    final AdDetailImageDownloadListener binder;
    final String imageName;

    ImageDownloadTask(AdDetailImageDownloadListener binder, String imageName) {
        this.binder = binder;
        this.imageName = imageName;
    }

    @Override
    public Object doInBackground() throws Exception {
        return downloadImage();
    }

    /**
     * adItem is read through binder.fragment only when the task runs, so it must be set by then.
     */
    public File downloadImage() throws Exception {
        return LifestyleApp.getAppComponent().downloadFile("http://www.ads.example/" + binder.fragment.adItem.image, imageName);
    }
}
