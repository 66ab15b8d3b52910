/*
 * AdDetailMoreView binds an AdDetailMore. It shows the ad's image and title at once, then either
 * shows details already stored in the item or loads them. Loaded details are stored back into the
 * item, so a later bind of the same item skips the request. A failed load reveals a retry view
 * that runs the load again. Taps go out through notifyItemAction for the adapter's listener to
 * handle.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.AdDetail;
import com.pridevia.tourism.models.AdDetailList;
import com.pridevia.tourism.models.AdDetailMore;
import com.pridevia.tourism.util.StringUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The head of an ad's page: image, title, then the details that it loads from the server
 * (description, address, phones). Actions: 3 image tapped, 8 details loaded, 9 contact, 10 share
 * to the app of the tapped button.
 */
public class AdDetailMoreView extends BindableFrameLayout<AdDetailMore> {

    public ImageView image;
    public TextView title;
    public TextView description;
    public TextView address;
    public TextView phone;
    public View retry;

    public AdDetailMoreView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Full width and wrapped height, so the row spans the list.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_ad_detail_more;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The views are found once after inflation; bind and show rely on them being set.
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        description = (TextView) findViewById(R.id.description);
        address = (TextView) findViewById(R.id.address);
        phone = (TextView) findViewById(R.id.phone_number);
        retry = findViewById(R.id.retry);
    }

    @Override
    public void bind(final AdDetailMore item) {
        final Ad ad = item.getAdItem();
        title.setText(ad.title);
        // image is a path relative to the site's base address. Glide loads it asynchronously with
        // the application context rather than this view's activity.
        Glide.with(App.getAppContext()).load("http://www.travelguide.example/" + ad.image).into(image);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(3);
            }
        });
        findViewById(R.id.contact).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(9);
            }
        });
        // Each share button gets its own listener, and passing v lets the receiver tell which app
        // was tapped.
        for (int id : new int[]{R.id.btn_app_viber, R.id.btn_app_whatsapp, R.id.btn_app_telegram, R.id.btn_app_other}) {
            findViewById(id).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemAction(10, v);
                }
            });
        }
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                load(item);
            }
        });
        // Stored details are shown directly, so binding the item again needs no new request.
        if (item.getAdDetailItem() != null) {
            show(item.getAdDetailItem());
        } else {
            load(item);
        }
    }

    private void load(final AdDetailMore item) {
        // Retry is hidden before each attempt and shown again only on failure.
        retry.setVisibility(View.GONE);
        App.getBusSubscriber().loadAdDetail(item.getAdItem().id, new Callback<AdDetailList>() {
            @Override
            public void success(AdDetailList list, Response response) {
                // A reply without an "a" element is handled like a network failure (with a null
                // error), so retry appears.
                if (list == null || list.item == null) {
                    failure(null);
                    return;
                }
                // The details are stored before they are shown, so a rebind uses them. Action 8
                // then tells the listener they are ready.
                item.setAdDetailItem(list.item);
                show(list.item);
                notifyItemAction(8);
            }

            @Override
            public void failure(RetrofitError error) {
                retry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void show(AdDetail detail) {
        description.setText(detail.description);
        address.setText(detail.address);
        // phone and mobile are joined with the Arabic comma "،" only when mobile is non-empty, and
        // a null phone counts as "". For example, "123" and "456" give "123،456" before
        // StringUtils.formatPhoneNumbers and toPersianDigits.
        phone.setText(StringUtils.toPersianDigits(StringUtils.formatPhoneNumbers(
                (detail.phone == null ? "" : detail.phone) + (detail.mobile == null || detail.mobile.isEmpty() ? "" : "،" + detail.mobile))));
    }
}
