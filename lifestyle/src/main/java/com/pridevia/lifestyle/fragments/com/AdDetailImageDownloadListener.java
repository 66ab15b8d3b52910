/*
 * Handles the choice from the ad image's options dialog by saving or sharing the image at
 * imagePath. If that file already exists it is used directly. Otherwise a progress dialog is shown
 * and a download runs in the background through nanotasks, and the dialog is handed to
 * SaveImageCallback or ShareImageCallback.
 */
package com.pridevia.lifestyle.fragments.com;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;

import java.io.File;

class AdDetailImageDownloadListener implements DialogInterface.OnClickListener {
  final AdDetailFragment fragment;
  final String imagePath;

  AdDetailImageDownloadListener(AdDetailFragment fragment, String imagePath) {
    this.fragment = fragment;
    this.imagePath = imagePath;
  }

  // Option 0 saves the ad image, any other option shares it.
  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == 0) {
      final ProgressDialog progress = new ProgressDialog(fragment.getActivity());
      // The dialog is not cancelable, so the user cannot close it while work is running, and it
      // has to be dismissed in code.
      progress.setCancelable(false);
      progress.setMessage("در حال دانلود تصویر آگهی ...");
      progress.show();
      // An existing file needs no download, so the dialog just shown is dismissed at once and the
      // success message follows.
      if (new File(imagePath).exists()) {
        // Any exception from dismiss is swallowed so that the success message is still shown.
        try {
          progress.dismiss();
        } catch (Exception ignored) {
        }
        fragment.showMessage("تصویر آگهی با موفقیت در فلدر ExampleSite در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
      } else {
        // AdDetailImageDownloadTask writes the image to imagePath on a background thread, and
        // SaveImageCallback receives the progress dialog for when that work completes.
        com.nanotasks.Tasks.executeInBackground(LifestyleApp.getAppContext(), new AdDetailImageDownloadTask(this), new SaveImageCallback(this, progress));
      }
    } else {
      if (new File(imagePath).exists()) {
        fragment.shareImage(new File(imagePath));
      } else {
        final ProgressDialog progress = new ProgressDialog(fragment.getActivity());
        progress.setCancelable(false);
        progress.setMessage("در حال دریافت سایز اصلی تصویر ...");
        progress.show();
        // Sharing without a saved copy downloads to a fixed temporary file under
        // AppConfig.STORAGE_DIR instead of imagePath. Any earlier copy is deleted first, and a
        // failed delete is ignored.
        String tmpImagePath = AppConfig.STORAGE_DIR + "temporary_file.jpg";
        try {
          new File(tmpImagePath).delete();
        } catch (Exception ignored) {
        }
        // ImageDownloadTask gets the temporary path, and ShareImageCallback gets the progress
        // dialog.
        com.nanotasks.Tasks.executeInBackground(LifestyleApp.getAppContext(), new ImageDownloadTask(this, tmpImagePath), new ShareImageCallback(this, progress));
      }
    }
  }
}
