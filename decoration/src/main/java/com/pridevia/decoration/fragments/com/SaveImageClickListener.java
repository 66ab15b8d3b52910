/*
 * Handles the choice to save or share an ad image: which 0 saves to path, and any other value
 * shares. Each branch first checks for an existing file at path. When the file is missing, it
 * starts a background download and hands a non-cancelable progress dialog to the callback; the
 * save branch shows its dialog even when the file exists and dismisses it straight away.
 */
package com.pridevia.decoration.fragments.com;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;

import java.io.File;

class SaveImageClickListener implements DialogInterface.OnClickListener {
  final AdDetailFragment fragment;
  final String path;

  SaveImageClickListener(AdDetailFragment fragment, String path) {
    this.fragment = fragment;
    this.path = path;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    switch (which) {
												case 0:
													// نمایش پروگرس

													final ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
													progressDialog.setCancelable(false);
													progressDialog.setMessage("در حال دانلود تصویر آگهی ...");
													progressDialog.show();
													// An existing file at path counts as already saved,
													// so the success message appears without a second
													// download.
													if (new File(path).exists()) {
														// نمایش دیالوگ
														try {
															// Errors from dismiss are swallowed so that the
															// message below still appears.
															progressDialog.dismiss();
														} catch (Exception ignored1) {
														}
														fragment.showMessage("تصویر آگهی با موفقیت در فلدر SampleShop در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .");
													} else {
														// دانلود تصویر
														com.nanotasks.Tasks.executeInBackground(DecorationApp.getAppContext(), new ImageDownloadTask(SaveImageClickListener.this), new SaveImageCallback(SaveImageClickListener.this, progressDialog));
													}
													break;
												// Any which other than 0, including the negative
												// button constants, takes the share branch.
												default:
													if (new File(path).exists()) {
														fragment.shareImage(new File(path));
													}
													else {
														// اگر وجود نداشت دانلود و انتقال به هارد موقت و ارسال به برنامه های دیگر
														final ProgressDialog progressDialog2 = new ProgressDialog(fragment.getActivity());
														progressDialog2.setCancelable(false);
														progressDialog2.setMessage("در حال دریافت سایز اصلی تصویر ...");
														progressDialog2.show();
														// Downloads to a temporary file in the storage
														// directory, not to path; any earlier file there is
														// deleted first, and errors from the delete are
														// ignored.
														final String tpath = AppConfig.STORAGE_DIR + "temporary_file.jpg";
														try {
															new File(tpath).delete();
														} catch (Exception ignored) {
														}
														com.nanotasks.Tasks.executeInBackground(DecorationApp.getAppContext(), new DownloadImageTask(SaveImageClickListener.this, tpath), new ShareImageCallback(SaveImageClickListener.this, progressDialog2));
													}
													break;
											}
  }
}
