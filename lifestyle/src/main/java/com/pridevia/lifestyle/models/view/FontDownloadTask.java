/*
 * Background work that downloads the icon font of a FontItem into the given file and loads it as a
 * Typeface. It returns null when the download yields no file.
 */
package com.pridevia.lifestyle.models.view;

import android.graphics.Typeface;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.models.FontItem;
import com.pridevia.lifestyle.util.TypefaceCache;

import java.io.File;

class FontDownloadTask implements com.nanotasks.BackgroundWork {

    final CategoryBaseView view;
    final FontItem model;
    final File file;

    FontDownloadTask(CategoryBaseView view, FontItem model, File file) {
        this.view = view;
        this.model = model;
        this.file = file;
    }

    @Override
    public Object doInBackground() throws Exception {
        return downloadFont();
    }

    public Typeface downloadFont() {
        // The font path is appended as-is to a fixed base address.
        String url = "https://www.news-portal.example/" + model.getFontPath();
        File input = LifestyleApp.getAppComponent().downloadFile(url, file.getPath());
        if (input != null) {
            return TypefaceCache.loadTypeface(input);
        }
        return null;
    }
}
