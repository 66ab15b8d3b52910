/*
 * Glide target that receives a downloaded bitmap for the gallery screen, writes it as a PNG to the
 * given path, and reports the outcome with a long toast. The progress dialog is dismissed in both
 * the ready and the failed callbacks, before the result is reported.
 */
package com.pridevia.lifestyle.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.lifestyle.util.FileUtils;

import java.io.File;

class SaveImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final GalleryActivity activity;
    final ProgressDialog progressDialog;
    final String filePath;

    SaveImageTarget(GalleryActivity activity, ProgressDialog progressDialog, String filePath) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.filePath = filePath;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        progressDialog.dismiss();
        if (FileUtils.saveBitmapAsPng(bitmap, new File(filePath))) {
            // The media-scanner broadcast asks the system to index the new file so that gallery
            // apps can list it.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
            Toast.makeText(activity, "تصویر با موفقیت در پوشه ExampleApp در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده \u066c لطفا مجددا سعی کنید .", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // Calling super first keeps the base target's own failure handling.
        super.onLoadFailed(e, errorDrawable);
        progressDialog.dismiss();
        Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده \u066c لطفا مجددا سعی کنید .", Toast.LENGTH_LONG).show();
    }
}
