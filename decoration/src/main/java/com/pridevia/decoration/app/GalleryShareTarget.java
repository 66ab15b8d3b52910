/*
 * A Glide target that writes the loaded bitmap to the given path, announces the file to the media
 * scanner, and confirms with a long toast. Each outcome dismisses the progress dialog it was given
 * first. A load failure and a failed write both show the same long error toast. GallerySaveTarget
 * writes the file the same way but passes it to shareImage instead of scanning it.
 */
package com.pridevia.decoration.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.decoration.settings.FileUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

class GalleryShareTarget extends SimpleTarget<Bitmap> {
  final GalleryActivity activity;
  final ProgressDialog dialog;
  final String path;

  GalleryShareTarget(final GalleryActivity galleryActivity, final ProgressDialog progressDialog, final String downloadPath) {
    super();
    activity = galleryActivity;
    dialog = progressDialog;
    path = downloadPath;
  }

  @Override
  public void onLoadFailed(final Exception e, final Drawable errorDrawable) {
    super.onLoadFailed(e, errorDrawable);
    dialog.dismiss();
    Toast.makeText(activity, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u066c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_LONG)
            .show();
  }

  @Override
  public void onResourceReady(final Bitmap bitmap, final GlideAnimation<? super Bitmap> animation) {
    dialog.dismiss();
    // The scan broadcast is sent only after saveBitmap reports success, so a failed write is never
    // announced.
    if (FileUtils.saveBitmap(bitmap, new File(path))) {
      // The platform's MEDIA_SCANNER_SCAN_FILE action with a file Uri from Uri.fromFile asks the
      // media scanner to index just this one saved file.
      activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
      Toast.makeText(activity, "\u062a\u0635\u0648\u06cc\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631 \u067e\u0648\u0634\u0647 HomeStyleGallery \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u062c\u0627\u0646\u0628\u06cc \u0634\u0645\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f .\n\n\u062a\u0635\u0648\u06cc\u0631 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0627\u0644\u0631\u06cc \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f .", Toast.LENGTH_LONG)
              .show();
    } else {
      Toast.makeText(activity, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u066c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_LONG)
              .show();
    }
  }
}
