/*
 * Background work paired with FontLoadCallback: downloads the category's font path to the held
 * file's path through the app state. It then loads the result with TypefaceCache, returning null
 * when the download gives no file.
 */
package com.pridevia.decoration.models.view;

import android.graphics.Typeface;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.models.CategoryItem;
import com.pridevia.decoration.settings.TypefaceCache;

import java.io.File;

class FontLoadTask implements com.nanotasks.BackgroundWork {

    final CategoryBaseView view;
    final CategoryItem category;
    final File file;

    FontLoadTask(CategoryBaseView view, CategoryItem category, File file) {
        this.view = view;
        this.category = category;
        this.file = file;
    }

    @Override
    public Object doInBackground() throws Exception {
        return loadTypeface();
    }

    public Typeface loadTypeface() {
        // The local file shadows the field; the field supplies only the target path.
        File file = DecorationApp.getAppState().downloadFile("http://www.fontstore.example/" + category.getFontPath(), this.file.getPath());
        if (file != null) return TypefaceCache.loadTypeface(file);
        else return null;
    }
}
