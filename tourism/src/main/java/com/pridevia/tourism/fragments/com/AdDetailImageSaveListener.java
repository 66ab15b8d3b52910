/*
 * Handles the two-choice dialog for an ad image: choice 0 saves the image and any other choice
 * shares it. Both paths first check whether a file already exists at imagePath and skip the
 * download if it does. Saving runs AdDetailImageDownloader in the background and passes the
 * progress dialog to ImageSaveCallback. Sharing downloads to a temporary file through
 * ImageDownloadTask, and ImageShareCallback receives the progress dialog.
 */
package com.pridevia.tourism.fragments.com;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.pridevia.tourism.Constants;
import com.pridevia.tourism.App;
import com.nanotasks.Tasks;

import java.io.File;

class AdDetailImageSaveListener implements DialogInterface.OnClickListener {

    final AdDetailFragment fragment;
    final String imagePath;

    AdDetailImageSaveListener(AdDetailFragment fragment, String path) {
        this.fragment = fragment;
        this.imagePath = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (which == 0) // Save
        {
            final ProgressDialog progress = new ProgressDialog(fragment.getActivity());
            progress.setCancelable(false);
            progress.setMessage("در حال دانلود تصویر آگهی ...");
            progress.show();
            // When the image is already saved, the progress dialog is dismissed at once and only
            // the success message is shown. Any error from dismiss is swallowed.
            if (new File(imagePath).exists()) {
                try {
                    progress.dismiss();
                } catch (Exception ignored) {
                }
                fragment.showMessage("تصویر آگهی با موفقیت در فلدر SampleTours در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
            } else // Image doesnt exist, download it
                Tasks.executeInBackground(App.getAppContext(), new AdDetailImageDownloader(this), new ImageSaveCallback(this, progress));
        } else // Share
        {
            // An image that is already saved is shared straight from imagePath, with no progress
            // dialog and no download.
            if (new File(imagePath).exists()) {
                fragment.shareImage(new File(imagePath));
            } else {
                final ProgressDialog progress = new ProgressDialog(fragment.getActivity());
                progress.setCancelable(false);
                progress.setMessage("در حال دریافت سایز اصلی تصویر ...");
                progress.show();
                // A share of an image that has not been saved goes through one fixed temporary
                // file in the storage directory. That file is deleted first, and any failure to
                // delete it is ignored.
                String path = Constants.storageDirectory + "temporary_file" + ".jpg";
                try {
                    new File(path).delete();
                } catch (Exception ignore) {
                }
                Tasks.executeInBackground(App.getAppContext(), new ImageDownloadTask(this, path), new ImageShareCallback(this, progress));
            }
        }
    }
}
