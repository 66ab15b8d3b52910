/*
 * Background work that downloads the ad image named by the owning listener's fragment and writes
 * it to the listener's imagePath. The resulting File becomes the task result.
 */
package com.pridevia.tourism.fragments.com;

import com.pridevia.tourism.App;
import com.nanotasks.BackgroundWork;

import java.io.File;

class AdDetailImageDownloader implements BackgroundWork {

    final AdDetailImageSaveListener owner;

    AdDetailImageDownloader(AdDetailImageSaveListener owner) {
        this.owner = owner;
    }

    @Override
    public Object doInBackground() throws Exception {
        return downloadImage();
    }

    public File downloadImage() throws Exception {
        // The image field is appended to a fixed base address, and the file is written to the
        // listener's target path.
        return App.getBusSubscriber().downloadFile("http://www.sampletours.example/" + owner.fragment.ad.image, owner.imagePath);
    }
}
