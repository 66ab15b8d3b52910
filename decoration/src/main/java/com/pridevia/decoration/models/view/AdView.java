/*
 * Renders one Ad2 as a list row. The row's background depends on whether a read record exists for
 * the ad. populate then fills the title, address and phone, shows the discount badge unless the
 * discount is "0", and loads an image only for featured ads.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.Read2;
import com.pridevia.decoration.settings.StringUtils;
import com.bumptech.glide.Glide;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AdView extends BindableFrameLayout {

    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.address)
    public TextView address;
    @Bind(R.id.tell)
    public TextView tell;
    @Bind(R.id.discount)
    public TextView discount;
    @Bind(R.id.clickable)
    public View clickable;

    public AdView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        this.populate((Ad2) data);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // You need to tell Android what's the size of your views
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_ad;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    public void populate(final Ad2 item) {

        clickable.setOnClickListener(new AdViewClickListener(this));

        // The id is trimmed and parsed, so " 42 " looks up record 42, while a non-numeric id
        // throws NumberFormatException. Both branches set a background, so a reused row never
        // keeps the previous item's colour.
        Read2 read = Read2.findByAdId(Integer.parseInt(item.id.trim()));
        if (read == null) {
            clickable.setBackgroundResource(android.R.color.white);
        } else {
            clickable.setBackgroundResource(R.color.ad_read_background);
        }

        title.setText(item.title);

        address.setText(item.address);
        // The text is set before this check. A null address hides the view, while any non-null
        // value, even an empty one, shows it.
        if (item.address == null) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
        }

        tell.setText(item.phone);

        // A discount of "15" shows "%" followed by the digits from toArabicDigits, and "0" hides
        // the badge. The colour below is applied in both cases, and parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (item.discount.equals("0")) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            discount.setText("%" + StringUtils.toArabicDigits(item.discount));
        }
        discount.setBackgroundColor(Color.parseColor(item.getDiscountColor()));

        // Non-featured rows hide the image without starting any request. Featured rows load the
        // "/2.jpg" variant of the path.
        if (item.featured) {
            Glide.with(DecorationApp.getAppContext()).load("http://www.decorsite.example/" + item.image.replace("/1.jpg", "/2.jpg")).centerCrop().into(image);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }

    }
}
