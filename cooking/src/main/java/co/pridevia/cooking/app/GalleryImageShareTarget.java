/*
 * Glide target that writes a loaded bitmap to the given path for GalleryActivity, asks the media
 * scanner to index the file, and reports the result in a long toast. The progress dialog is
 * dismissed whether loading succeeds or fails.
 */
package co.pridevia.cooking.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

import co.pridevia.cooking.util.FileUtils;

class GalleryImageShareTarget extends SimpleTarget<Bitmap> {

    final GalleryActivity activity;
    final ProgressDialog dialog;
    final String path;


    GalleryImageShareTarget(GalleryActivity activity, ProgressDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The dialog is dismissed before the disk write, so it closes even if saving fails.
        dialog.dismiss();
        if (FileUtils.saveBitmap(resource, new File(path))) {
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file. Without
            // it, gallery apps may not list the image until a later scan.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            Toast.makeText(activity, "تصویر با موفقیت در پوشه SamplekitchenCooking در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده ٬ لطفا مجددا سعی کنید .", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // Keeps SimpleTarget's default failure handling, then closes the dialog so it does not
        // outlive the failed load.
        super.onLoadFailed(e, errorDrawable);
        dialog.dismiss();
        Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده ٬ لطفا مجددا سعی کنید .", Toast.LENGTH_LONG).show();
    }
}
