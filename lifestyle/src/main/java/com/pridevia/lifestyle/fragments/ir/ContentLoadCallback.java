package com.pridevia.lifestyle.fragments.ir;

import android.content.Context;

/**
 * Puts the built HTML into the web view. On errors the progress views are hidden so loading
 * does not appear to continue.
 */
class ContentLoadCallback
        implements com.nanotasks.Completion {

    final NewsFragment fragment;

    ContentLoadCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Context context, Exception exc) {
        new HideProgressRunnable(this).run();
    }

    @Override
    public void onSuccess(Context context, Object result) {
        showContent(context, (String) result);
    }

    public void showContent(Context context, String html) {
        // The page may have been left while the HTML was built, which unbinds its views.
        if (fragment.webView == null)
            return;
        // The asset base URL lets relative paths in the template resolve against bundled assets.
        fragment.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        fragment.progressBar.postDelayed(new HideProgressRunnable(this), 500);
    }
}
