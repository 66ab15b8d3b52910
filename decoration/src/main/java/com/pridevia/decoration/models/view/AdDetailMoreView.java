/*
 * Shows one ad's detail screen from an AdHolder. bind casts the incoming data and hands it to
 * populate. populate fills the title, decides whether phone and mobile are visible, attaches click
 * listeners and then starts two asynchronous loads. loadImage fetches the ad picture into adImage
 * with Glide. loadRelatedAds asks the app state for the ad's details and passes a callback that
 * holds both this view and the item. The fields exist only after onViewInflated has run
 * ButterKnife.bind, so populate must come after inflation.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.models.AdHolder;
import com.pridevia.decoration.settings.StringUtils;
import com.pridevia.decoration.views.AdImageView;
import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AdDetailMoreView extends BindableFrameLayout {

    @Bind(R.id.adImage)
    public AdImageView adImage;
    @Bind(R.id.title)
    public TextView titleTV;
    @Bind(R.id.description)
    public TextView descriptionTV;
    @Bind(R.id.discount)
    public TextView discountTV;
    @Bind(R.id.address)
    public TextView addressTV;
    @Bind(R.id.phone)
    public TextView phone;
    @Bind(R.id.mobile)
    public TextView mobile;
    @Bind(R.id.share)
    public TextView shareTV;
    @Bind(R.id.loading)
    public ProgressWheel progressBar;
    @Bind(R.id.loading1)
    public ProgressWheel progressBar1;
    @Bind(R.id.loading2)
    public ProgressWheel progressBar2;
    @Bind(R.id.share_viber)
    public ImageView share_viber;
    @Bind(R.id.share_whatsapp)
    public ImageView share_whatsapp;
    @Bind(R.id.share_telegram)
    public ImageView share_telegram;
    @Bind(R.id.share_all)
    public ImageView share_all;
    @Bind(R.id.imageRetryButton)
    public FloatingActionButton imageRetryButton;
    @Bind(R.id.detailRetryButton)
    public Button detailRetryButton;
    @Bind(R.id.detailRetryLayout)
    public LinearLayout detailRetryLayout;
    /**
     * populate applies this height to adImage only when it is positive. At the default of 0 the
     * layout's own height is kept.
     */
    int imageHeight;
    ScaleGestureDetector scaleDetector;

    public AdDetailMoreView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        // An argument that is not an AdHolder fails here with a ClassCastException.
        this.populate((AdHolder) data);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_ad_detail_more;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Every @Bind field is null until this call assigns it from the just-inflated layout.
        ButterKnife.bind(this);
    }

    public void populate(final AdHolder item) {
        titleTV.setText(item.getAd().title);

        // Listeners are replaced on every populate, so a reused view never keeps handlers from the
        // previous item. The two retry listeners below also capture the item itself.
        share_viber.setOnClickListener(new AdDetailMoreClickListener(this));
        share_whatsapp.setOnClickListener(new AdDetailFavClickListener(this));
        share_telegram.setOnClickListener(new AdDetailShareClickListener(this));
        share_all.setOnClickListener(new AdDetailMapClickListener(this));

        if (imageHeight > 0) {
            // Changing the LayoutParams height does not resize the view by itself; requestLayout
            // makes the new height take effect.
            adImage.getLayoutParams().height = imageHeight;
            adImage.requestLayout();
        }

        adImage.setOnClickListener(new AdDetailBackClickListener(this));

        if (item.getAd().featured) {
            // The phone view shows only for featured ads with a non-blank number. For example, a
            // phone of "   " trims to empty and is hidden, and any number on a non-featured ad is
            // hidden too.
            if (item.getAd().phone == null || item.getAd().phone.trim().equals("")) {
                phone.setVisibility(View.GONE);
            } else {
                phone.setVisibility(View.VISIBLE);
                phone.setText(StringUtils.toArabicDigits(StringUtils.formatPhoneNumbers(item.getAd().phone)));
            }
        } else {
            phone.setVisibility(View.GONE);
        }
        // The listener is attached even while the view is GONE, and a GONE view receives no
        // clicks.
        phone.setOnClickListener(new AdDetailRetryClickListener(this));

        if (item.getAd().featured) {
            if (item.getAd().mobiles == null || item.getAd().mobiles.trim().equals("")) {
                mobile.setVisibility(View.GONE);
            } else {
                mobile.setVisibility(View.VISIBLE);
                // Unlike phone, mobiles goes straight to toArabicDigits without passing through
                // formatPhoneNumbers.
                mobile.setText(StringUtils.toArabicDigits(item.getAd().mobiles));
            }
        } else {
            mobile.setVisibility(View.GONE);
        }

        mobile.setOnClickListener(new AdDetailReloadClickListener(this));

        imageRetryButton.setOnClickListener(new ImageRetryClickListener(this, item));
        detailRetryButton.setOnClickListener(new DetailRetryClickListener(this, item));

        // Both loads start only after every listener is attached, so a load that finishes early
        // finds the view already wired.
        loadImage(item);
        loadRelatedAds(item);
    }

    final void loadImage(AdHolder item) {
        // Glide is given the application context, so the request is not tied to an activity's
        // lifecycle. The ad's image path is appended to a fixed base address.
        Glide.with(DecorationApp.getAppContext())
                .load("http://www.decorsite.example/" + item.getAd().image)
                .fitCenter()
                .listener(new AdDetailImageListener(this))
                .into(adImage);
    }

    final void loadRelatedAds(AdHolder item) {
        // Passes the ad id and a callback that holds this view and the item to the shared app
        // state, which decides when the callback runs.
        DecorationApp.getAppState().loadAdDetails(item.getAd().id, new AdDetailCallback(this, item));
    }
}
