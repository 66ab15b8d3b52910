/*
 * Completion callback for a background image-save task. It always dismisses the progress dialog
 * first, then reports through the owning listener's fragment. A non-null `File` result shows the
 * success message. A null result or a task exception shows the same failure message.
 */
package com.pridevia.lifestyle.fragments.com;

import android.app.ProgressDialog;
import android.content.Context;

import com.nanotasks.Completion;

import java.io.File;

class SaveImageCallback implements Completion {
    final AdDetailImageDownloadListener binder;
    final ProgressDialog dialog;

    SaveImageCallback(AdDetailImageDownloadListener binder, ProgressDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // The task result is cast to `File`; a result of any other type throws
        // `ClassCastException` here.
        showSaveResult(context, (File)result);
    }

    public void showSaveResult(Context context, File dest) {
        dialog.dismiss();

        // A null file is treated as a failed save even though the task itself succeeded.
        if (dest != null) {
            binder.fragment.showMessage("تصویر آگهی با موفقیت در پوشه ExampleApp در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
        } else {
            binder.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده \u066c لطفا مجددا سعی کنید .");
        }
    }

    @Override
    public void onError(Context context, Exception e) {
        dialog.dismiss();
        binder.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده \u066c لطفا مجددا سعی کنید .");
    }
}
