/*
 * Completion handler for a background video download. Both outcomes first dismiss the progress
 * dialog. A non-null File then shows a success toast. A null file or an error shows the same
 * failure toast, which asks the user to try again.
 */
package com.pridevia.decoration.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

import com.nanotasks.Completion;

class VideoDownloadCallback implements Completion {
  final VideoActivity activity;
  final ProgressDialog progressDialog;

  VideoDownloadCallback(VideoActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onSuccess(Context context, Object result) {
    // The background result must be a File, or null, for this cast.
    onDownloaded(context, (File) result);
  }

  public void onDownloaded(Context context, File file) {
    // The dismiss is wrapped, and any exception it throws, for example when the dialog's window is
    // already gone, is dropped.
    try {
      progressDialog.dismiss();
    } catch (Exception e) {
    }
    // A null file counts as a failed download.
    if (file != null) {
      Toast.makeText(activity,
          "ویدیو با موفقیت دانلود شد . ویدیو از طریق گالری قابل مشاهده است .",
          Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity,
          "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .",
          Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onError(Context context, java.lang.Exception e) {
    try {
      // Same guarded dismiss as in the success path.
      progressDialog.dismiss();
    } catch (Exception e2) {
    }
    Toast.makeText(activity,
        "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .",
        Toast.LENGTH_SHORT).show();
  }
}
