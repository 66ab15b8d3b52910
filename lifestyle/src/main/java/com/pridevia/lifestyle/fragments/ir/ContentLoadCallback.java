package com.pridevia.lifestyle.fragments.ir;

import android.content.Context;

/**
 * Puts the built HTML into the web view. Errors are ignored, so the progress views stay as they
 * were.
 */
class ContentLoadCallback
        implements com.nanotasks.Completion {

    final NewsFragment fragment;

    ContentLoadCallback(NewsFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onError(Context context, Exception exc) {
    }

    @Override
    public void onSuccess(Context context, Object obj) {
        showContent(context, (String) obj);
    }

    public void showContent(Context context, String str) {
        // The asset base URL lets relative paths in the template resolve against bundled assets.
        fragment.webView.loadDataWithBaseURL("file:///android_asset/", str, "text/html", "UTF-8", null);
        fragment.progressBar.postDelayed(new HideProgressRunnable(this), 500);
    }
}
