/*
 * Completion handler for the image download task. A File result means success, while a null result
 * and an exception end with the same failure message, so the user sees exactly one outcome per
 * task.
 */
package com.pridevia.tourism.fragments.com;

import android.app.ProgressDialog;
import android.content.Context;

import com.nanotasks.Completion;

import java.io.File;

/**
 * Task callback for saving an ad image. Every path dismisses the progress dialog before showing a
 * message through listener.fragment.
 */
class ImageSaveCallback implements Completion {
   final ProgressDialog progressDialog;
   final AdDetailImageSaveListener listener;

   ImageSaveCallback(AdDetailImageSaveListener listener, ProgressDialog progressDialog) {
      this.listener = listener;
      this.progressDialog = progressDialog;
   }

   /**
    * The result is cast to File, so the paired background work must return a File or null; any
    * other type throws ClassCastException here.
    */
   public void onSuccess(Context context, Object callingResult) {
      showSaveResult(context, (File) callingResult);
   }

   public void onError(Context context, Exception exception) {
      progressDialog.dismiss();
      listener.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده \u066c لطفا مجددا سعی کنید .");
   }

   public void showSaveResult(Context context, File file) {
      progressDialog.dismiss();
      if (file != null) {
         listener.fragment.showMessage("تصویر آگهی با موفقیت در پوشه SampleAds در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
      } else {
         listener.fragment.showMessage("مشکلی در دریافت تصویر آگهی بوجود آمده \u066c لطفا مجددا سعی کنید .");
      }
   }
}
