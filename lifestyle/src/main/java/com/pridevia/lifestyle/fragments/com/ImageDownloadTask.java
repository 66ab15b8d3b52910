package com.pridevia.lifestyle.fragments.com;

import com.pridevia.lifestyle.LifestyleApp;
import com.tasks.BackgroundTask;

import java.io.File;

class ImageDownloadTask implements BackgroundTask {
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

    public File downloadImage() throws Exception {
        return LifestyleApp.getAppComponent().downloadFile("http://www.ads.example/" + binder.fragment.detail.imageUrl, imageName);
    }
}
