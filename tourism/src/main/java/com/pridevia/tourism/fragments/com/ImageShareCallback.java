/*
 * Completion handler for sharing an ad image. It dismisses the progress dialog, then either hands
 * the downloaded File to the fragment's shareImage or shows a share-failure message when the
 * result is null or the task failed.
 */
package com.pridevia.tourism.fragments.com;

import android.app.ProgressDialog;
import android.content.Context;

import com.nanotasks.Completion;

import java.io.File;

class ImageShareCallback implements Completion {
   final ProgressDialog progressDialog;
   final AdDetailImageSaveListener listener;

   ImageShareCallback(AdDetailImageSaveListener listener, ProgressDialog progressDialog) {
      this.listener = listener;
      this.progressDialog = progressDialog;
   }

   public void onSuccess(Context context, Object callingResult) {
      handleShareResult(context, (File) callingResult);
   }

   public void onError(Context context, Exception exception) {
      progressDialog.dismiss();
      listener.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");

   }

   /**
    * A null file from a successful task is handled like an exception and shows the same message as
    * onError.
    */
   public void handleShareResult(Context context, File file) {
      progressDialog.dismiss();
      if (file != null) {
         listener.fragment.shareImage(file);
      } else {
         listener.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
      }
   }
}
