/*
 * Completion handler for a background video download. Whatever the outcome, it dismisses the
 * progress dialog, then shows a success toast only when a non-null File came back and a failure
 * message otherwise.
 */
package com.pridevia.tourism.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.nanotasks.Completion;

import java.io.File;

class VideoDownloadCallback implements Completion {
    final VideoActivity activity;
    final ProgressDialog dialog;

    VideoDownloadCallback(VideoActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        this.showResult(context, (File) result);
    }

    public void showResult(Context context, File file) {
        // Dismissal errors are swallowed, so the result toast is still shown even if the dialog
        // can no longer be dismissed.
        try {
            this.dialog.dismiss();
        } catch (Exception e) {
        }
        if (file != null) {
            Toast.makeText(this.activity,
                    "ویدیو با موفقیت دانلود شد . ویدیو از طریق گالری قابل مشاهده است .", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity,
                    "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Context context, Exception e) {
        // An error reaches the user as the same failure toast used for a null file.
        try {
            this.dialog.dismiss();
        } catch (Exception ignored) {
        }
        Toast.makeText(this.activity,
                "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
    }
}
