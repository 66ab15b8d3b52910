/*
 * Glide target that receives a bitmap loaded for GalleryActivity, writes it to the given path, and
 * passes the written file to shareFile. The progress dialog is dismissed on both the success path
 * and the failure path.
 */
package co.pridevia.cooking.app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

import co.pridevia.cooking.util.FileUtils;

class GalleryImageSaveTarget extends SimpleTarget<Bitmap> {

    final GalleryActivity activity;
    final ProgressDialog dialog;
    final String path;

    GalleryImageSaveTarget(GalleryActivity activity, ProgressDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }


    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        dialog.dismiss();
        // saveBitmap's boolean result picks the branch. Only a successful write leads to
        // shareFile; otherwise a short error toast is shown.
        if (FileUtils.saveBitmap(resource, new File(path))) {
            activity.shareFile(new File(path));
        } else {
            Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده ٬ لطفا مجددا سعی کنید .", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // super.onLoadFailed runs first to keep SimpleTarget's default failure handling. The
        // dialog is then closed so it does not stay up after a failed load.
        super.onLoadFailed(e, errorDrawable);
        dialog.dismiss();
        Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده ٬ لطفا مجددا سعی کنید .", Toast.LENGTH_SHORT).show();
    }
}
