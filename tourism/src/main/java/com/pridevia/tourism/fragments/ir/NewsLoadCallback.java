/*
 * Completion callback for a NewsFragment load: a String result is shown as HTML in the fragment's
 * web view, and an error shows its error state.
 */
package com.pridevia.tourism.fragments.ir;

import android.content.Context;

class NewsLoadCallback implements com.nanotasks.Completion {
   final NewsFragment fragment;

   NewsLoadCallback(NewsFragment fragment) {
      this.fragment = fragment;
   }

   public void onSuccess(Context context, Object result) {
      this.showHtml(context, (String)result);
   }

   public void onError(Context context, Exception e) {
      this.fragment.setErrorVisible(true);
   }

   public void showHtml(Context context, String htmlContent) {
      if (this.fragment.webView == null || this.fragment.progressBar == null) {
         return;
      }
      // Relative paths in the HTML resolve against the app's assets, and ProgressHideRunnable is
      // posted on the progress bar to run 500 ms later.
      this.fragment.webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
      this.fragment.progressBar.postDelayed(new ProgressHideRunnable(this), 500L);
   }
}
