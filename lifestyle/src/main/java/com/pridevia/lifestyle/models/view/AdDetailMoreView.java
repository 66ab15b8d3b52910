/*
 * Shows the head row of an ad page from a ListingPair and starts two loads for it. bindAd fills
 * the title and the two number rows from the pair's Listing and attaches a listener to each
 * tappable view. It then calls loadImage, which hands the picture to Glide, and loadDetail, which
 * shows the detail progress bars and asks the app component for the listing by its id. The answer
 * arrives in AdDetailCallback, which reads and writes this view's package-visible fields,
 * scaleGestureDetector among them. Both retry listeners receive the same pair that was bound.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.ListingPair;
import com.pridevia.lifestyle.util.StringUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * The first row of an ad's page: picture (with retry), title, phone numbers, share buttons and
 * the details that are fetched by the ad's id (description, discount, address).
 */
public class AdDetailMoreView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.title)
    public TextView titleTV;
    @Bind(R.id.ad_image)
    public ImageView adImage;
    @Bind(R.id.progressBar)
    public View progressBar;
    @Bind(R.id.progressBar1)
    public View progressBar1;
    @Bind(R.id.progressBar2)
    public View progressBar2;
    @Bind(R.id.image_retry)
    public View imageRetryButton;
    @Bind(R.id.detail_retry_layout)
    public LinearLayout detailRetryLayout;
    @Bind(R.id.detail_retry)
    public View detailRetryButton;
    @Bind(R.id.description)
    public TextView descriptionTV;
    @Bind(R.id.discount)
    public TextView discountTV;
    @Bind(R.id.address)
    public TextView addressTV;
    @Bind(R.id.tell)
    public TextView phone;
    @Bind(R.id.mobile)
    public TextView mobile;
    @Bind(R.id.viber)
    public View viber;
    @Bind(R.id.whatsApp)
    public View whatsApp;
    @Bind(R.id.telegram)
    public View telegram;
    @Bind(R.id.sms)
    public View sms;
    /**
     * Zero until something in the package assigns it. bindAd only overrides the layout height when
     * the value is positive.
     */
    int imageHeight;
    /**
     * Stays null until AdDetailCallback creates it for a description; DescriptionTouchListener
     * reads it from there.
     */
    ScaleGestureDetector scaleGestureDetector;

    public AdDetailMoreView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_ad_detail;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Fills the @Bind fields; bindAd and AdDetailCallback both rely on them being set.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        // The adapter has to give this view a ListingPair, or the cast throws ClassCastException.
        bindAd((ListingPair) model);
    }

    public void bindAd(ListingPair pair) {
        Listing ad = pair.getListing();
        titleTV.setText(ad.title);
        // Example: imageHeight 400 sets the picture's layout height to 400 pixels and requests a
        // new layout. A value of 0 keeps the height from the layout file.
        if (imageHeight > 0) {
            adImage.getLayoutParams().height = imageHeight;
            adImage.requestLayout();
        }
        adImage.setOnClickListener(new AdDetailMoreAction3Listener(this));
        // Numbers are shown only for featured ads. Any other ad passes null, and showNumber then
        // hides both rows.
        showNumber(phone, ad.featured ? StringUtils.formatPhoneList(ad.phone) : null);
        showNumber(mobile, ad.featured ? ad.mobiles : null);
        phone.setOnClickListener(new AdDetailMoreAction9Listener(this));
        mobile.setOnClickListener(new AdDetailMoreAction9ViewListener(this));
        viber.setOnClickListener(new AdDetailMoreAction10Listener(this));
        whatsApp.setOnClickListener(new AdDetailMoreAction10ButtonListener(this));
        telegram.setOnClickListener(new AdDetailMoreAction10ItemListener(this));
        sms.setOnClickListener(new AdDetailMoreAction10ViewListener(this));
        imageRetryButton.setOnClickListener(new AdDetailMoreImageRetryListener(this, pair));
        detailRetryButton.setOnClickListener(new AdDetailMoreRetryListener(this, pair));
        // Both loads start on every bind, so a recycled row requests the picture and the details
        // again for its new pair.
        loadImage(pair);
        loadDetail(pair);
    }

    private void showNumber(TextView view, String number) {
        // Null, empty and whitespace-only numbers hide the row. For example, "  " trims to "" and
        // is hidden.
        if (number == null || number.trim().isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Otherwise the trimmed text is shown after StringUtils.toPersianDigits has converted
            // it.
            view.setText(StringUtils.toPersianDigits(number.trim()));
        }
    }

    void loadImage(ListingPair pair) {
        // The listing's image path is appended to a fixed site prefix. fitCenter keeps the whole
        // picture visible, and AdDetailMoreImageLoadListener receives Glide's load result.
        Glide.with(LifestyleApp.getAppContext()).load("http://www.examplesite.example/" + pair.getListing().image)
                .fitCenter().listener(new AdDetailMoreImageLoadListener(this)).into(adImage);
    }

    void loadDetail(ListingPair pair) {
        // The bars are shown before the request. AdDetailCallback hides them when an item arrives;
        // on failure they stay and the retry layout appears.
        progressBar1.setVisibility(View.VISIBLE);
        progressBar2.setVisibility(View.VISIBLE);
        // The id is trimmed before the lookup. The callback keeps this view and the pair until the
        // answer comes back.
        LifestyleApp.getAppComponent().getListing(pair.getListing().id.trim(), new AdDetailCallback(this, pair));
    }
}
