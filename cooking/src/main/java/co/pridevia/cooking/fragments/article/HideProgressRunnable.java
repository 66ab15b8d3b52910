/*
 * Delayed step that hides the article progress bar and fades the progress layout to transparent.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final ArticleLoadCallback callback;

    HideProgressRunnable(ArticleLoadCallback articleLoadCallback) {
        callback = articleLoadCallback;
    }

    @Override
    public void run() {
        // Runs 500 ms after being posted, so it checks again that the fragment's views still
        // exist.
        if (callback.fragment.webView != null && callback.fragment.progressBar != null) {
            callback.fragment.progressBar.setVisibility(View.GONE);
            callback.fragment.progress_layout.animate()
                    .alpha(0f);
        }
    }
}
