/*
 * A Glide target that writes the loaded bitmap to the given path and then hands that file to the
 * activity's shareImage. Both outcomes dismiss the progress dialog it was given. A load failure
 * and a failed write both show the same short error toast.
 */
package com.pridevia.decoration.app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.pridevia.decoration.settings.FileUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

class GallerySaveTarget extends SimpleTarget<Bitmap> {
  final GalleryActivity activity;
  final ProgressDialog dialog;
  final String path;

  GallerySaveTarget(final GalleryActivity galleryActivity, final ProgressDialog progressDialog, final String downloadPath) {
    super();
    activity = galleryActivity;
    dialog = progressDialog;
    path = downloadPath;
  }

  @Override
  public void onLoadFailed(final Exception e, final Drawable errorDrawable) {
    super.onLoadFailed(e, errorDrawable);
    dialog.dismiss();
    Toast.makeText(activity, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u066c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT)
            .show();
  }

  @Override
  public void onResourceReady(final Bitmap bitmap, final GlideAnimation<? super Bitmap> animation) {
    dialog.dismiss();
    // saveBitmap's boolean result picks the branch. Each new File is built from the same path, so
    // shareImage receives the file just written.
    if (FileUtils.saveBitmap(bitmap, new File(path))) {
      activity.shareImage(new File(path));
    } else {
      Toast.makeText(activity, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u066c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT)
              .show();
    }
  }
}
