/*
 * Background work that fetches a category's icon font and turns it into a Typeface. The font path
 * is appended to a fixed host address and downloaded through the application state to the given
 * file's path. If the download returns no file, the result is null; otherwise TypefaceCache builds
 * the Typeface from the downloaded file.
 */
package co.pridevia.cooking.models.view;

import android.graphics.Typeface;

import java.io.File;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.CategoryEntry;
import co.pridevia.cooking.util.TypefaceCache;

class TypefaceLoader implements com.nanotasks.BackgroundWork<Object> {

    final CategoryBaseView view;
    final CategoryEntry item;
    final File file;

    TypefaceLoader(CategoryBaseView categorybaseview, CategoryEntry categoryentry, File fontFile) {
        view = categorybaseview;
        item = categoryentry;
        file = fontFile;
    }

    @Override
    public Object doInBackground() throws Exception {
        return loadTypeface();
    }

    public Typeface loadTypeface() {
        // The download runs on the calling thread, which for this work is the background step, so
        // it may block.
        File downloaded = CookingApplication.getAppState().downloadFile((new StringBuilder()).append("http://www.font-host.example/").append(item.getFontPath()).toString(), file.getPath());
        Typeface typeface = null;
        if (downloaded != null)
            typeface = TypefaceCache.loadTypeface(downloaded);
        return typeface;
    }
}
