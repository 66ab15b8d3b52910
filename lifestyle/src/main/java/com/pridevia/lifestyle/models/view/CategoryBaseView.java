/*
 * Shows a FontItem as a category cell: a title, a glyph and a coloured circle behind the glyph. An
 * icon of "default" takes its glyph from the bundled icons.ttf asset. Any other icon names a font
 * file in AppConfig.CACHE_DIR; that file is used directly when it exists and loads. Otherwise
 * FontDownloadTask fetches it in the background, and FontLoadCallback applies the result only if
 * this cell still shows the same item. In both cases the glyph is the icon code read as hex.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.FontItem;
import com.pridevia.lifestyle.util.TypefaceCache;

import java.io.File;

import butterknife.Bind;
import butterknife.ButterKnife;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * A business category cell: its title and its glyph, drawn with the app's icon font or with a
 * font file that is fetched from the server once and kept in the cache folder.
 */
public class CategoryBaseView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.clickable)
    public View clickable;
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.icon)
    public PrintView icon;
    @Bind(R.id.icon_background)
    public RelativeLayout iconBackground;

    public CategoryBaseView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_category;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        bindCategory((FontItem) model);
    }

    public void bindCategory(FontItem item) {
        clickable.setOnClickListener(new CategoryBaseClickListener(this));
        title.setText(item.getTitle());
        if ("default".equals(item.getIcon())) {
            icon.setIconFont(TypefaceUtils.load(LifestyleApp.getAppContext().getAssets(), "icons.ttf"));
            // Example: icon code "f0a1" parses as hex to 61601. Text that is not hex throws
            // NumberFormatException.
            icon.setIconCode(Integer.parseInt(item.getIconCode(), 16));
        } else {
            File file = new File(AppConfig.CACHE_DIR, item.getIcon());
            // A file that exists but for which TypefaceCache.loadTypeface returns null takes the
            // download path as well.
            Typeface typeface = file.exists() ? TypefaceCache.loadTypeface(file) : null;
            if (typeface != null) {
                icon.setIconFont(typeface);
                icon.setIconCode(Integer.parseInt(item.getIconCode(), 16));
            } else {
                // A recycled cell would show the previous item's glyph until the font arrives.
                icon.setIconText("");
                // The task and the callback both receive this item, and the task also receives the
                // target file, so the later check and the downloaded font match this bind.
                com.nanotasks.Tasks.executeInBackground(LifestyleApp.getAppContext(),
                        new FontDownloadTask(this, item, file), new FontLoadCallback(this, item));
            }
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // getColor must return a string that Color.parseColor accepts, such as "#ff8800";
        // otherwise parseColor throws.
        circle.setColor(Color.parseColor(item.getColor()));
        // A new oval is built on each bind, so no two cells share one drawable and its colour.
        iconBackground.setBackgroundDrawable(circle);
    }
}
