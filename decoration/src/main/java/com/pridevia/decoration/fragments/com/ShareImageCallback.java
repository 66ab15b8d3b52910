/*
 * Completes the share flow for an ad image. It closes the progress dialog, then passes a
 * downloaded file to the fragment's shareImage, or shows a failure message on a null file or a
 * failed task.
 */
package com.pridevia.decoration.fragments.com;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;

class ShareImageCallback implements com.nanotasks.Completion {

    final ProgressDialog progressDialog;
    final SaveImageClickListener fragment;

    ShareImageCallback(final SaveImageClickListener fragment, final ProgressDialog progressDialog) {
        this.fragment=fragment; this.progressDialog=progressDialog;
    }

    @Override
    public void onSuccess(Context context, Object val) {
        shareFile(context, (File)val);
    }

    public void shareFile(Context context, File file) {
        // Dismissed first on every path, so the dialog can't outlive the task.
        progressDialog.dismiss();
        if (file != null) {
            fragment.fragment.shareImage(file);
        } else {
            fragment.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
        }
    }

    @Override
    public void onError(Context context, Exception error) {
        progressDialog.dismiss();
        fragment.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
    }
}
