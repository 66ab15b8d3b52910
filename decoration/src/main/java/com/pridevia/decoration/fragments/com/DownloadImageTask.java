/*
 * Background job that downloads the image of the ad held by the listener's fragment through the
 * app state, and returns the resulting File as the task result.
 */
package com.pridevia.decoration.fragments.com;

import com.pridevia.decoration.DecorationApp;

import java.io.File;

class DownloadImageTask implements com.nanotasks.BackgroundWork {

    final String url;
    final SaveImageClickListener fragment;

    DownloadImageTask(final SaveImageClickListener fragment, final String url) {
        this.fragment = fragment; this.url=url;
    }

    @Override
    public Object doInBackground() throws Exception {
        return download();
    }

    public File download() throws Exception {
        // The ad's image path is appended to a fixed base address, and the stored url goes in as
        // the second argument.
        return DecorationApp.getAppState()
                .downloadFile("http://www.decorama.example/" + fragment.fragment.ad.image, url);
    }

}
