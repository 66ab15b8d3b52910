/*
 * AdGridView binds one Ad into a grid cell. It sets the title, loads the image with Glide from a
 * path relative to the site's base address, and reports taps on the clickable area. The views are
 * looked up once after inflation.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.models.Ad;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * A related ad in the grid under an ad's page: image and title. A tap is action 1.
 */
public class AdGridView extends BindableFrameLayout<Ad> {

    public ImageView image;
    public TextView title;

    public AdGridView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_ad_grid;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void bind(Ad ad) {
        title.setText(ad.title);
        Glide.with(App.getAppContext()).load("http://www.travelguide.example/" + ad.image).into(image);
        // The listener is set again on every bind and replaces the previous one, because a
        // recycled cell may now show another ad.
        findViewById(R.id.clickable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1);
            }
        });
    }
}
