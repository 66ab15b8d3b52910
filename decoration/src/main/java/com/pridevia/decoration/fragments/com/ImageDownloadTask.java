/*
 * Background task that downloads the ad's image to the path held by a SaveImageClickListener and
 * returns the resulting File.
 */
package com.pridevia.decoration.fragments.com;

import com.pridevia.decoration.DecorationApp;

import java.io.File;

// دانلود تصویر اصلی
class ImageDownloadTask implements com.nanotasks.BackgroundWork {
  final SaveImageClickListener listener;

  ImageDownloadTask(SaveImageClickListener listener) {
    this.listener = listener;
  }

  @Override public Object doInBackground() throws Exception {
    return downloadFile();
  }

  /**
   * Runs on the worker thread; any exception is thrown out of doInBackground and not caught here.
   */
  public File downloadFile() throws Exception {
												return DecorationApp.getAppState().downloadFile("http://www.sampleshop.example/" + listener.fragment.ad.image, listener.path);
											}
}
