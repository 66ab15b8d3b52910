/*
 * CategoryBaseView binds a CategoryBase and shows its icon as a glyph of a downloaded font. bind
 * resets the icon to hidden with the default color, then applies the category's color. It then
 * takes the typeface from the cache file or fetches it in the background. boundCategory records
 * the last bound item, so a late download is dropped if the view now shows another category.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.nanotasks.BackgroundWork;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;
import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.R;
import com.pridevia.tourism.models.CategoryBase;
import com.pridevia.tourism.util.TypefaceCache;

import java.io.File;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * A business category: title and icon. The icon is a glyph (hexadecimal code) of the icon font
 * named by the category, fetched from the site by its path once and kept in the cache folder. A
 * tap is action 1.
 */
public class CategoryBaseView extends BindableFrameLayout<CategoryBase> {

    public TextView title;
    public PrintView icon;
    /**
     * Captured at inflation so each bind can undo a color that was set for an earlier category.
     */
    private ColorStateList defaultIconColor;
    /**
     * The category from the latest bind, compared by identity when a background load finishes.
     */
    private CategoryBase boundCategory;

    public CategoryBaseView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_category;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        title = (TextView) findViewById(R.id.title);
        icon = (PrintView) findViewById(R.id.icon);
        defaultIconColor = icon.getIconColor() != null ? icon.getIconColor() : ColorStateList.valueOf(Color.BLACK);
    }

    @Override
    public void bind(final CategoryBase category) {
        boundCategory = category;
        title.setText(category.title);
        // INVISIBLE keeps the icon's space, so the layout does not shift when the glyph appears.
        icon.setVisibility(View.INVISIBLE);
        icon.setIconColor(defaultIconColor);
        // Only values starting with "#" go to Color.parseColor; any other value keeps the default
        // color.
        if (category.color != null && category.color.startsWith("#")) {
            icon.setIconColor(Color.parseColor(category.color));
        }
        // Without a code or a font path, the icon stays invisible.
        if (category.code != null && category.font != null && !category.font.isEmpty()) {
            // The cache file is named from icon, not font, so categories with the same icon share
            // one file, and "default.ttf" serves any category without an icon element.
            final File file = new File(Constants.storageDirectory + "cache/", category.icon + ".ttf");
            // If a file exists but TypefaceCache gives null, the font is fetched again as if it
            // were missing.
            Typeface cached = file.exists() ? TypefaceCache.loadTypeface(file) : null;
            if (cached != null) {
                showIcon(cached, category.code);
            } else {
                Tasks.executeInBackground(App.getAppContext(), new BackgroundWork<Typeface>() {
                    @Override
                    public Typeface doInBackground() throws Exception {
                        // The cache folder may not exist yet, so it is created before downloadFile
                        // writes into it.
                        file.getParentFile().mkdirs();
                        // A null result from downloadFile means no typeface and leaves the icon
                        // hidden.
                        File font = App.getBusSubscriber().downloadFile("http://www.travelguide.example/" + category.font, file.getPath());
                        return font == null ? null : TypefaceCache.loadTypeface(font);
                    }
                }, new Completion<Typeface>() {
                    @Override
                    public void onSuccess(Context context, Typeface typeface) {
                        // The identity check drops the typeface if the view was bound to another
                        // category meanwhile; errors are ignored, so the icon stays hidden.
                        if (typeface != null && boundCategory == category) showIcon(typeface, category.code);
                    }

                    @Override
                    public void onError(Context context, Exception e) {
                    }
                });
            }
        }
        findViewById(R.id.clickable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1);
            }
        });
    }

    private void showIcon(Typeface typeface, String code) {
        icon.setIconFont(typeface);
        // The code is parsed as hexadecimal, so "f101" gives code point 61697; a non-hex code
        // throws NumberFormatException.
        icon.setIconCode(Integer.parseInt(code.trim(), 16));
        icon.setVisibility(View.VISIBLE);
    }
}
