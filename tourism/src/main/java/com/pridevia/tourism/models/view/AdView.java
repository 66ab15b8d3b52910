/*
 * AdView binds an Ad into a list row. It shows the title and address, a discount badge only for a
 * real discount, and the image through Glide. The row's background shade comes from a Read2 lookup
 * made on every bind. The clickable area reports taps.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.Read2;
import com.pridevia.tourism.util.StringUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * An ad row: image, title, address and discount; an ad already opened (Read2) is shaded. A tap is
 * action 2111.
 */
public class AdView extends BindableFrameLayout<Ad> {

    public ImageView image;
    public TextView title;
    public TextView address;
    public TextView discount;
    public View clickable;

    public AdView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_ad;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        address = (TextView) findViewById(R.id.address);
        discount = (TextView) findViewById(R.id.discount);
        clickable = findViewById(R.id.clickable);
    }

    @Override
    public void bind(Ad ad) {
        title.setText(ad.title);
        address.setText(ad.address);
        // A null, blank or "0" discount (after trimming) hides the badge. Example: " 0 " is
        // hidden, while " 15 " shows as 15 in Persian digits followed by "٪".
        boolean hasDiscount = ad.discount != null && !ad.discount.trim().isEmpty() && !ad.discount.trim().equals("0");
        // Visibility is set both ways so a recycled row does not keep an earlier ad's badge.
        discount.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        if (hasDiscount) discount.setText(StringUtils.toPersianDigits(ad.discount.trim()) + "٪");
        Glide.with(App.getAppContext()).load("http://www.travelguide.example/" + ad.image).into(image);
        // Only an all-digit id reaches Integer.parseInt and the query. Example: "42" looks up
        // Read2 id 42, while "a7" or null count as unread with no query.
        boolean read = ad.id != null && ad.id.trim().matches("\\d+") && Read2.findById(Integer.parseInt(ad.id.trim())) != null;
        // The background is set in both cases so a recycled row does not keep an earlier shade.
        clickable.setBackgroundColor(read ? Color.parseColor("#EEEEEE") : Color.WHITE);
        clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(2111);
            }
        });
    }
}
