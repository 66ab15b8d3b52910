package com.pridevia.decoration.fragments.news;

import android.content.Context;

class NewsLoadCallback implements com.nanotasks.Completion {
    final NewsFragment fragment;

    NewsLoadCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        showHtml(context, (String) result);
    }

    public void showHtml(Context context, String html) {
        // The page's view may be gone by now; a recreated one shows the kept result again.
        if (this.fragment.webView == null || this.fragment.progressBar == null) {
            return;
        }
        this.fragment.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        this.fragment.progressBar.postDelayed(new HideProgressTask(this), 500);
    }

    @Override
    public void onError(Context context, Exception exception) {
        // As for a failed request: the error layer with its retry button.
        this.fragment.setErrorVisible(true);
    }
}
