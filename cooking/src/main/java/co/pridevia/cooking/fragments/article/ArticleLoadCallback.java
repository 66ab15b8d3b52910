/*
 * Completion for the article task: a String result is loaded into the fragment's WebView and the
 * progress overlay is hidden shortly after. A failure shows the error view.
 */
package co.pridevia.cooking.fragments.article;

import android.content.Context;

import com.nanotasks.Completion;

class ArticleLoadCallback implements Completion<Object> {
    final NewsFragment fragment;

    ArticleLoadCallback(NewsFragment newsFragment) {
        fragment = newsFragment;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        onSuccess(context, (String) result);
    }

    @Override
    public void onError(Context context, Exception exception) {
        fragment.setErrorVisible(true);
    }

    public void onSuccess(Context context, String html) {
        // The views are null once the fragment's view is gone, so a late result is dropped.
        if (fragment.webView == null || fragment.progressBar == null) {
            return;
        }
        // The asset base URL lets relative references in the template resolve to files in the
        // app's assets.
        fragment.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        // Hides the progress overlay 500 ms later rather than at once.
        fragment.progressBar.postDelayed(new HideProgressRunnable(this), 500L);
    }
}
