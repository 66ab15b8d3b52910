/*
 * Renders one Ad2 as a grid tile. Once inflation has bound the fields, populate sets a click
 * listener and the title, then loads the ad's image with Glide, cropped to fill the image view.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.models.Ad2;
import com.bumptech.glide.Glide;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AdGridView extends BindableFrameLayout {
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.clickable)
    public CardView clickable;


    public AdGridView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        // A non-Ad2 argument fails here with a ClassCastException.
        this.populate((Ad2) data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_ad_grid;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    public void populate(final Ad2 item) {
        clickable.setOnClickListener(new AdGridClickListener(this));
        title.setText(item.title);
        // Swaps "/1.jpg" for "/2.jpg" in the path before loading, so "ads/7/1.jpg" becomes
        // "ads/7/2.jpg". A path without that segment loads unchanged, and a null image throws.
        Glide.with(DecorationApp.getAppContext()).load("http://www.decorsite.example/" + item.image.replace("/1.jpg", "/2.jpg")).centerCrop().into(image);
    }
}
