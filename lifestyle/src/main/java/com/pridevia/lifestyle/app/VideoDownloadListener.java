/*
 * Handles completion of a nanotasks task that yields a File for VideoActivity: it closes the
 * progress dialog and shows a short toast on the activity. A non-null File gets one message, while
 * a null File and an error both get the same second message.
 */
package com.pridevia.lifestyle.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.nanotasks.Completion;

import java.io.File;

class VideoDownloadListener implements Completion {
    final VideoActivity activity;
    final ProgressDialog progressDialog;

    VideoDownloadListener(VideoActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // result must be a File or null, otherwise the cast throws ClassCastException.
        showDownloadResult(context, (File) result);
    }

    public void showDownloadResult(Context context, File resultObject) {
        try {
            // Any exception from dismiss is ignored so that the toast below still runs.
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        if (resultObject != null) {
            // The toast uses the activity, not the Context passed in, as its context.
            Toast.makeText(activity, "ویدیو با موفقیت دانلود شد . ویدیو از طریق گالری قابل مشاهده است .", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Context context, Exception exception) {
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        Toast.makeText(activity, "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
    }
}
