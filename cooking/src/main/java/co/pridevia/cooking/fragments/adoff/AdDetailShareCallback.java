/*
 * Completion callback for the share download. It always dismisses the progress dialog first, then
 * either hands the downloaded file to the fragment's shareImage or shows one failure message for
 * both a null file and an error.
 */
package co.pridevia.cooking.fragments.adoff;

import android.app.ProgressDialog;
import android.content.Context;

import com.nanotasks.Completion;

import java.io.File;

class AdDetailShareCallback implements Completion<File> {
  final AdDetailImageDialogListener parent;
  final ProgressDialog dialog;

  AdDetailShareCallback(AdDetailImageDialogListener parent, ProgressDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override public void onSuccess(Context scope, File file) {
    this.dialog.dismiss();
    if (file != null) {
      this.parent.fragment.shareImage(file);
    } else {
      this.parent.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
    }
  }

  @Override public void onError(Context context, Exception error) {
    this.dialog.dismiss();
    this.parent.fragment.showMessage("مشکلی در اشتراک این آگهی بوجود آمده است .");
  }
}
