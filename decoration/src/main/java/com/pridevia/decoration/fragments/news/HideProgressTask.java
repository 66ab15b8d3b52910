/*
 * When run, hides the callback fragment's progress bar and fades its progress layout to
 * transparent, but only if the web view and progress bar are both non-null.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

class HideProgressTask implements Runnable {
    final NewsLoadCallback callback;

    HideProgressTask(NewsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback.fragment.webView != null && this.callback.fragment.progressBar != null) {
            this.callback.fragment.progressBar.setVisibility(View.GONE);
            this.callback.fragment.progress_layout.animate().alpha(0.0F);
        }
    }
}
