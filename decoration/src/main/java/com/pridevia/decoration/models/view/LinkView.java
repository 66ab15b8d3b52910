/*
 * Shows one Record as a link tile. The record's count is used as a drawable resource id for the
 * image and extra as the title, and the image is tinted in dark mode. initView makes the tile fill
 * its parent in both directions.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.R;
import com.pridevia.decoration.models.Record;
import com.pridevia.decoration.settings.Preferences;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class LinkView extends BindableFrameLayout {

    @Bind(R.id.item_image)
    public ImageView item_image;
    @Bind(R.id.item_title)
    public TextView item_title;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    public LinkView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        this.populate((Record) data);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_link;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    public void populate(final Record item) {
        // count is read as a drawable resource id, not as a quantity.
        item_image.setImageResource(item.count);
        item_title.setText(item.extra);
        // The filter is only ever added here, never cleared, so outside dark mode the image keeps
        // any filter it already has.
        if (Preferences.isDarkMode()) {
            item_image.setColorFilter(Color.parseColor("#00B3DA"));
        }
        clickable.setOnClickListener(new LinkViewClickListener(this));
    }

}
