/*
 * Reports the outcome of saving an ad image. It closes the progress dialog, then shows a success
 * message if a file came back, or a failure message if the file is null or the task failed.
 */
package com.pridevia.decoration.fragments.com;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;

class SaveImageCallback implements com.nanotasks.Completion {

    final ProgressDialog progressDialog;
    final SaveImageClickListener fragment;

    SaveImageCallback(final SaveImageClickListener fragment, final ProgressDialog progressDialog) {
        this.fragment=fragment; this.progressDialog=progressDialog;
    }

    @Override
    public void onSuccess(Context context, Object value) {
        handleFile(context, (File)value);
    }

    public void handleFile(Context context, File file) {
        // Dismissed before any message is shown, on both the success and the error path.
        progressDialog.dismiss();
        if (file != null) {
            fragment.fragment.showMessage("تصویر آگهی با موفقیت در پوشه DecoramaCom در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
        } else {
            fragment.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده ٬ لطفا مجددا سعی کنید .");
        }
    }

    @Override
    public void onError(Context context, Exception error) {
        progressDialog.dismiss();
        fragment.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده ٬ لطفا مجددا سعی کنید .");
    }
}
