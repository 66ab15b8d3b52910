/*
 * Glide target that receives a gallery image as a Bitmap, saves it as a PNG at filePath and
 * reports the result to GalleryActivity. The progress dialog passed in is dismissed first whether
 * the load succeeds or fails. A successful save calls onImageSaved with a File for that path. A
 * failed save or a failed load shows the same short toast.
 */
package com.pridevia.lifestyle.app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.pridevia.lifestyle.util.FileUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

class GalleryImageTarget extends SimpleTarget<Bitmap> {

    final ProgressDialog dialog;
    final String filePath;
    final GalleryActivity activity;

    GalleryImageTarget(GalleryActivity activity, ProgressDialog dialog, String filePath) {

        this.activity = activity;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        dialog.dismiss();
        // The boolean from saveBitmapAsPng picks the branch. A second File object is created for
        // the same path and handed to the activity.
        if (FileUtils.saveBitmapAsPng(bitmap, new File(filePath)))
            activity.onImageSaved(new File(filePath));
        else
            Toast.makeText(activity, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u066c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // The super call keeps SimpleTarget's default failure handling before the dialog is
        // closed.
        super.onLoadFailed(e, errorDrawable);
        dialog.dismiss();
        Toast.makeText(activity, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u066c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
    }
}
