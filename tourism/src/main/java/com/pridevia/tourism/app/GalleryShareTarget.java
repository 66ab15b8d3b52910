/*
 * Receives the bitmap Glide fetches for sharing, writes it to the given path and hands the file to
 * GalleryActivity.shareImage. In either callback, the progress dialog is dismissed before anything
 * else.
 */
package com.pridevia.tourism.app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.pridevia.tourism.util.FileUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

class GalleryShareTarget extends SimpleTarget<Bitmap> {
  final GalleryActivity activity;
  final ProgressDialog dialog;
  final String path;

  GalleryShareTarget(GalleryActivity activity, ProgressDialog dialog, String path) {
    this.activity = activity;
    this.dialog = dialog;
    this.path = path;
  }

  @Override public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

    dialog.dismiss();

    // Sharing starts only when saveBitmap reports success. Otherwise a short error toast is shown
    // instead.
    if (FileUtils.saveBitmap(bitmap, new File(path))) {
      activity.shareImage(new File(path));
    } else {
      Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده \u066c لطفا مجددا سعی کنید .", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onLoadFailed(Exception e, Drawable errorDrawable) {
    super.onLoadFailed(e, errorDrawable);

    dialog.dismiss();
    Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده \u066c لطفا مجددا سعی کنید .", Toast.LENGTH_SHORT).show();
  }
}
