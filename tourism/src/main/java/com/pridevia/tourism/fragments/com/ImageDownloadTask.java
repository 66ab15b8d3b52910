/*
 * Background work that downloads the ad image to a file named imageName; the URL is a fixed base
 * joined with the image path of the ad held by listener.fragment.
 */
package com.pridevia.tourism.fragments.com;

import com.pridevia.tourism.App;
import com.nanotasks.BackgroundWork;

import java.io.File;

class ImageDownloadTask implements BackgroundWork {
   final String imageName;
   final AdDetailImageSaveListener listener;

   ImageDownloadTask(AdDetailImageSaveListener listener, String imageName) {
      this.listener = listener;
      this.imageName = imageName;
   }

   public Object doInBackground() throws Exception {
      return downloadImage();
   }

   public File downloadImage() throws Exception {
      return App.getBusSubscriber().downloadFile("http://www.ads-portal.example/" + listener.fragment.ad.image, imageName);
   }
}
