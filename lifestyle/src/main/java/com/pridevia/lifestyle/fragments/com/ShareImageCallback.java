/*
 * Completion callback for a background image-share task. It dismisses the progress dialog in every
 * case. A non-null JPEG file is handed to the fragment's `shareImage`, while a null result or an
 * exception shows one shared failure message.
 */
package com.pridevia.lifestyle.fragments.com;

import android.app.ProgressDialog;
import android.content.Context;

import com.nanotasks.Completion;

import java.io.File;

class ShareImageCallback implements Completion {
    final AdDetailImageDownloadListener binder;
    final ProgressDialog dialog;

    ShareImageCallback(AdDetailImageDownloadListener binder, ProgressDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // Casts the task result to `File`; a result of another type would throw here.
        showShareResult(context, (File)result);
    }

    public void showShareResult(Context context, File jpeg) {
        dialog.dismiss();

        // A null file counts as a failure, just like a task exception.
        if (jpeg != null) {
            binder.fragment.shareImage(jpeg);
        } else {
            binder.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
        }
    }

    @Override
    public void onError(Context context, Exception e) {
        dialog.dismiss();
        binder.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
    }
}
