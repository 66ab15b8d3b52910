/*
 * Renders one CategoryItem as a tile with a title and a font glyph on a tinted background. When
 * the item's file name is "default", the glyph comes from the bundled icon font. Otherwise it
 * comes from a font file in AppConfig.CACHE_DIR: TypefaceCache loads the file if it exists, and a
 * background task fetches it if it does not. The background drawable is recoloured with the item's
 * colour on every populate.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.models.CategoryItem;
import com.pridevia.decoration.settings.TypefaceCache;
import com.github.johnkil.print.PrintView;

import java.io.File;

import io.nlopez.smartadapters.views.BindableFrameLayout;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CategoryBaseView extends BindableFrameLayout {

    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.icon)
    public PrintView icon;
    @Bind(R.id.icon_background)
    public RelativeLayout icon_background;
    @Bind(R.id.clickable)
    public View clickable;
    // The item last bound, so a font that arrives for an earlier one is not applied.
    CategoryItem boundItem;

    public CategoryBaseView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        // A non-CategoryItem argument fails here with a ClassCastException.
        this.populate((CategoryItem) data);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_category;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    public void populate(final CategoryItem item) {
        boundItem = item;

        clickable.setOnClickListener(new CategoryClickListener(this));

        title.setText(item.getTitle());
        // A TextView needs to be selected to run a marquee, for layouts that set ellipsize to
        // marquee.
        title.setSelected(true);

        if (item.getFileName().equals("default")) {
            icon.setIconFont(TypefaceUtils.load(DecorationApp.getAppContext().getAssets(), "pridevia.ttf"));
            // The icon code is a hex string, so "e900" parses to 59648, and a non-hex code throws
            // NumberFormatException.
            icon.setIconCode(Integer.parseInt(item.getIconCode(), 16));
        } else {

            File fontFile = new File(AppConfig.CACHE_DIR, item.getFileName());
            // Clear the glyph a recycled tile may still show until this item's font is set.
            icon.setIconText("");

            // When the file is absent, the icon stays cleared here. The work is handed to
            // FontLoadTask, which receives this view, the item and the target file, and to
            // FontLoadCallback, which receives this view and the item.
            if (fontFile.exists()) {
                Typeface tf = TypefaceCache.loadTypeface(fontFile);
                // When the cached file yields no typeface, the icon stays empty.
                if (tf != null) {
                    icon.setIconFont(tf);
                    icon.setIconCode(Integer.parseInt(item.getIconCode(), 16));
                }
            } else {
                // font file is missing locally: fetch it in the background
                com.nanotasks.Tasks.executeInBackground(
                        DecorationApp.getAppContext(),
                        new FontLoadTask(this, item, fontFile),
                        new FontLoadCallback(this, item));

            }
        }

        // mutate gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = ContextCompat.getDrawable(DecorationApp.getAppContext(), R.drawable.icon_background).mutate();
        // SRC_ATOP paints the colour only over the drawable's opaque pixels, so its shape is kept.
        // parseColor throws IllegalArgumentException on a colour string it cannot parse.
        drawable.setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.SRC_ATOP);

        // setBackground exists only from API level 16 (JELLY_BEAN), so older devices use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            icon_background.setBackgroundDrawable(drawable);
        else
            icon_background.setBackground(drawable);

    }
}
