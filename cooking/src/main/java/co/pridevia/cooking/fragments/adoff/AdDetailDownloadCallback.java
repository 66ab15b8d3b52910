/*
 * Completion callback for the background download started by the save option of
 * AdDetailImageDialogListener. In both outcomes it first dismisses the progress dialog that the
 * listener opened, then reports through the detail fragment. A returned file gives the success
 * message, while a null file or a thrown error gives the same failure message.
 */
package co.pridevia.cooking.fragments.adoff;

import android.app.ProgressDialog;
import android.content.Context;

import com.nanotasks.Completion;

import java.io.File;

class AdDetailDownloadCallback implements Completion<File> {
  final AdDetailImageDialogListener parent;
  final ProgressDialog dialog;

  AdDetailDownloadCallback(AdDetailImageDialogListener parent, ProgressDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override public void onSuccess(Context scope, File file) {
    this.dialog.dismiss();
    // A null file is treated exactly like onError, so a download that produced nothing never shows
    // the success text.
    if (file != null)
      this.parent.fragment.showMessage("تصویر آگهی با موفقیت در پوشه RecipeAds در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
    else
      this.parent.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده \u066c لطفا مجددا سعی کنید .");
  }

  @Override public void onError(Context context, Exception error) {
    this.dialog.dismiss();
    this.parent.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده \u066c لطفا مجددا سعی کنید .");
  }
}
