/*
 * Hides the progress bar and fades out the progress layout of the callback's fragment, doing
 * nothing once the web view or progress bar has been unbound.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

class HideProgressRunnable
        implements Runnable {
    final ContentLoadCallback callback;

    HideProgressRunnable(ContentLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.webView != null && callback.fragment.progressBar != null) {
            callback.fragment.progressBar.setVisibility(View.GONE);
            callback.fragment.progress_layout.animate().alpha(0.0f);
        }
    }
}
