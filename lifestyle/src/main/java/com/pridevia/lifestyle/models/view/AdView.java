/*
 * Renders one Listing as a list row. bindAd sets a click listener on the clickable area and
 * colours it by whether Read2.findByAdId finds the ad's numeric id. It then fills the title,
 * address and phone, shows a discount badge only for a real discount, and loads a picture only for
 * featured ads. Each visibility here is set in both branches, so a recycled row does not keep the
 * previous ad's state.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.Read2;
import com.pridevia.lifestyle.util.StringUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * An ad row: title, address, phone, discount badge, and the picture of a featured ad; ads that
 * were opened have a grey background.
 */
public class AdView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.address)
    public TextView address;
    @Bind(R.id.tell)
    public TextView tell;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.clickable)
    public View clickable;
    @Bind(R.id.discount)
    public TextView discount;

    public AdView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // AbsListView.LayoutParams fit the row into a list: full width, with its height taken from
        // the content.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_ad;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        bindAd((Listing) model);
    }

    public void bindAd(Listing ad) {
        clickable.setOnClickListener(new AdViewClickListener(this));
        // The id is trimmed and parsed as a decimal int, so " 42 " looks up 42. Text that is not
        // numeric throws NumberFormatException. A null result gives white, anything else gives
        // #eeeeee.
        clickable.setBackgroundColor(Read2.findByAdId(Integer.parseInt(ad.id.trim())) == null
                ? Color.WHITE : Color.parseColor("#eeeeee"));
        title.setText(ad.title);
        address.setText(ad.address);
        // A null address hides the row; an empty string still shows it.
        address.setVisibility(ad.address == null ? View.GONE : View.VISIBLE);
        tell.setText(StringUtils.toPersianDigits(ad.phone));
        // Hidden for a null, empty, whitespace-only or "0" discount. " 0 " is hidden too, because
        // it is trimmed before the comparison.
        if (ad.discount == null || ad.discount.trim().equals("0") || ad.discount.trim().isEmpty()) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            // Example: discount "20" shows "%" followed by 20 as StringUtils.toPersianDigits
            // returns it. The badge colour comes from Listing.discountColor and must parse as a
            // colour.
            discount.setText("%" + StringUtils.toPersianDigits(ad.discount.trim()));
            discount.setBackgroundColor(Color.parseColor(ad.discountColor()));
        }
        if (ad.featured) {
            Glide.with(LifestyleApp.getAppContext()).load("http://www.examplesite.example/" + ad.image).centerCrop().into(image);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }
}
