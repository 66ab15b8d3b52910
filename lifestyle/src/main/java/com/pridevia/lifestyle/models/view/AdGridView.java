/*
 * Shows one related Listing as a grid cell. bindAd writes the listing's title, has Glide load its
 * picture from the site prefix plus the image path, and sets a click listener on the whole cell.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.Listing;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * A related ad in the grid under an ad's details: its picture and title.
 */
public class AdGridView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.title)
    public TextView title;

    public AdGridView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_ad_grid;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        // The model must be a Listing; any other type throws ClassCastException.
        bindAd((Listing) model);
    }

    public void bindAd(Listing ad) {
        title.setText(ad.title);
        // centerCrop fills the cell and cuts off the overflow. The picture is loaded for every ad
        // here, featured or not.
        Glide.with(LifestyleApp.getAppContext()).load("http://www.examplesite.example/" + ad.image).centerCrop().into(image);
        // The listener goes on the cell itself, not on a child view, so a tap anywhere in the cell
        // reaches it.
        setOnClickListener(new AdGridViewClickListener(this));
    }
}
