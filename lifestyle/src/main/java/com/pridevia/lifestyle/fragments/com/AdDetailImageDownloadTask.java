/*
 * Background work for AdDetailImageDownloadListener: doInBackground calls download, which joins a
 * fixed site address with the ad item's image path and has the app component save it to the
 * listener's imagePath.
 */
package com.pridevia.lifestyle.fragments.com;

import com.pridevia.lifestyle.LifestyleApp;

import java.io.File;

class AdDetailImageDownloadTask implements com.nanotasks.BackgroundWork {
  final AdDetailImageDownloadListener listener;

  AdDetailImageDownloadTask(AdDetailImageDownloadListener listener) {
    this.listener = listener;
  }

  @Override
  public Object doInBackground() throws Exception {
    return download();
  }

  public File download() throws Exception {
    return LifestyleApp.getAppComponent().downloadFile("http://www.examplesite.example/" + listener.fragment.adItem.image, listener.imagePath);
  }
}
