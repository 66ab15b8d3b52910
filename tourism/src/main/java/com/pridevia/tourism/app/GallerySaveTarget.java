/*
 * Receives the bitmap Glide fetches for a gallery save and writes it to the given path. Both
 * outcomes dismiss the progress dialog first and end in a long toast. A successful write also
 * triggers a media scan of the file.
 */
package com.pridevia.tourism.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.tourism.util.FileUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

class GallerySaveTarget extends SimpleTarget<Bitmap> {

  final GalleryActivity activity;
  final ProgressDialog dialog;
  final String path;

  GallerySaveTarget(GalleryActivity activity, ProgressDialog dialog, String path) {
    this.activity = activity;
    this.dialog = dialog;
    this.path = path;
  }

  @Override public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

    dialog.dismiss();

    if (FileUtils.saveBitmap(bitmap, new File(path))) {
      // Without this scan broadcast, the new file would not show in gallery apps until the media
      // store next indexes storage.
      activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
      Toast.makeText(activity, "تصویر با موفقیت در پوشه TravelAlbum در حافظه جانبی شما ذخیره شد ." + "\n\n" + "تصویر از طریق گالری قابل مشاهده می باشد .", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده \u066c لطفا مجددا سعی کنید .", Toast.LENGTH_LONG).show();
    }
  }

  @Override public void onLoadFailed(Exception e, Drawable errorDrawable) {
    // The failure toast uses the same text as the write-failure branch, so a failed download and a
    // failed save look alike to the user.
    super.onLoadFailed(e, errorDrawable);

    dialog.dismiss();
    Toast.makeText(activity, "مشکلی در دریافت تصویر بوجود آمده \u066c لطفا مجددا سعی کنید .", Toast.LENGTH_LONG).show();
  }
}
