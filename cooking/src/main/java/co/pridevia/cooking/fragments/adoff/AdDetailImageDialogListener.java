/*
 * Handles the option picked in the ad image dialog on the detail screen. Saving reuses an existing
 * copy at imagePath, or else downloads it in the background through AdDetailImageFetcher and
 * reports through AdDetailDownloadCallback. Sharing shares the existing copy, or else downloads
 * into a temporary file through AdDetailTempImageFetcher and AdDetailShareCallback. Each download
 * path shows a non-cancelable progress dialog, and only the callback closes it.
 */
package co.pridevia.cooking.fragments.adoff;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;

import com.nanotasks.Tasks;

import java.io.File;

class AdDetailImageDialogListener implements DialogInterface.OnClickListener {
  final AdDetailFragment fragment;
  final String imagePath;

  AdDetailImageDialogListener(AdDetailFragment fragment, String imagePath) {
    this.fragment = fragment;
    this.imagePath = imagePath;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    // The first option saves the image, the other one shares it
    if (which == 0) {
      final ProgressDialog dialog;
      dialog = new ProgressDialog(this.fragment.getActivity());
      // The dialog cannot be cancelled, so on the download path it stays up until the completion
      // callback dismisses it.
      dialog.setCancelable(false);
      dialog.setMessage("در حال دانلود تصویر آگهی ...");
      dialog.show();

      // When the file is already present, the dialog shown just above is dismissed at once and no
      // download runs.
      if (new File(this.imagePath).exists()) {
        try {
          dialog.dismiss();
        } catch (Exception ex) {
        }
        this.fragment.showMessage("تصویر آگهی با موفقیت در فلدر RecipeAds در حافظه جانبی شما ذخیره شد .\n\n" +
            "تصویر از طریق گالری قابل مشاهده می باشد .");
      } else {
        Tasks.executeInBackground(CookingApplication.getAppContext(),
            new AdDetailImageFetcher(this),
            new AdDetailDownloadCallback(this, dialog));
      }
    } else {
      // A saved copy at imagePath is shared directly, without any progress dialog or network work.
      if (new File(this.imagePath).exists()) {
        this.fragment.shareImage(new File(this.imagePath));
      } else {
        final ProgressDialog dialog;
        dialog = new ProgressDialog(this.fragment.getActivity());
        dialog.setCancelable(false);
        dialog.setMessage("در حال دریافت سایز اصلی تصویر ...");
        dialog.show();

        // Sharing downloads into a fixed temporary file rather than imagePath, so a later save
        // still finds no copy there. Any earlier temporary file is deleted first.
        final String tempPath = AppConfig.externalDirPath + "temporary_file.jpg";
        try {
          new File(tempPath).delete();
        } catch (Exception ex) {
        }

        Tasks.executeInBackground(CookingApplication.getAppContext(),
            new AdDetailTempImageFetcher(this, tempPath),
            new AdDetailShareCallback(this, dialog));
      }
    }
  }
}
