package com.pridevia.tourism.fragments.ir;

import android.view.View;

class ProgressHideRunnable implements Runnable {
   final NewsLoadCallback owner;

   ProgressHideRunnable(NewsLoadCallback owner) {
      this.owner = owner;
   }

   // Hides the progress indicator only while the fragment's views still exist.
   public void run() {
      if(this.owner.fragment.webView != null && this.owner.fragment.progressBar != null) {
         this.owner.fragment.progressBar.setVisibility(View.GONE);
         this.owner.fragment.progress_layout.animate().alpha(0.0F);
      }

   }
}
