/*
 * Shows one ad's detail page as a list row. On inflation ButterKnife fills the annotated fields,
 * and bind casts the incoming object to a ListingHolder and passes it to bindItem. bindItem sets
 * the title and attaches a listener object to each share icon, the image, the two contact lines
 * and both retry buttons. It shows phone and mobile only for featured ads with non-blank values,
 * then starts the image download and the detail request. Every listener receives this view, and
 * the two retry listeners also receive the holder.
 */
package co.pridevia.cooking.models.view;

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

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.ListingHolder;
import co.pridevia.cooking.util.TextUtils;
import co.pridevia.cooking.views.AdImageView;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Ad detail view with more button
 */
public class AdDetailMoreView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.title)
    public TextView titleTV;

    @Bind(R.id.detail_image)
    public AdImageView adImage;

    @Bind(R.id.detail_shares)
    public TextView shareTV;

    @Bind(R.id.progressBar)
    public ProgressWheel progressBar;
    @Bind(R.id.progressBar1)
    public ProgressWheel progressBar1;
    @Bind(R.id.progressBar2)
    public ProgressWheel progressBar2;

    @Bind(R.id.detail_retry)
    public Button detailRetryButton;

    @Bind(R.id.detail_retry_layout)
    public LinearLayout detailRetryLayout;

    @Bind(R.id.image_retry)
    public FloatingActionButton imageRetryButton;

    @Bind(R.id.detail_description)
    public TextView descriptionTV;

    @Bind(R.id.discount)
    public TextView discountTV;

    @Bind(R.id.address)
    public TextView addressTV;
    @Bind(R.id.detail_tel)
    public TextView phone;
    @Bind(R.id.detail_mobile)
    public TextView mobile;

    @Bind(R.id.share_viber)
    public ImageView share_viber;
    @Bind(R.id.share_whatsapp)
    public ImageView share_whatsapp;
    @Bind(R.id.share_telegram)
    public ImageView share_telegram;
    @Bind(R.id.share_all)
    public ImageView share_all;

    /**
     * When above zero, bindItem forces the image to this height. At zero, the default, the
     * layout's own height stays.
     */
    int imageHeight;
    ScaleGestureDetector scaleDetector;

    /**
     * Holds an {@link co.pridevia.cooking.models.ListingHolder} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        // Any object other than a ListingHolder raises ClassCastException here.
        bindItem((ListingHolder) object);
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
        // Fills every @Bind field from this view's children. bindItem uses those fields without
        // null checks, so this must run before any bind.
        ButterKnife.bind(this);
    }

    public void bindItem(final ListingHolder current) {
        titleTV.setText(current.getItem().title);

        // A new listener object is made on every bind. On a recycled row, setOnClickListener
        // replaces the previous item's handler instead of adding another.
        share_viber.setOnClickListener(new AdDetailMoreClickListener(this));

        share_whatsapp.setOnClickListener(new AdDetailMoreActionListener(this));
        share_telegram.setOnClickListener(new AdDetailMoreSecondActionListener(this));
        share_all.setOnClickListener(new AdDetailMoreThirdActionListener(this));


        if(imageHeight>0){
            adImage.getLayoutParams().height = imageHeight;
            // requestLayout makes the changed height take effect on the next layout pass.
            adImage.requestLayout();
        }

        adImage.setOnClickListener(new AdDetailMoreOpenListener(this));


        // A contact line is shown only when the ad is featured and the value has non-whitespace
        // text. In every other case it is set to GONE, so it takes no space. Example: a featured
        // ad with phone "  " hides the line.
        if(current.getItem().featured) {

            if (current.getItem().phone != null && !current.getItem().phone.trim().equals("")) {
                phone.setVisibility(View.VISIBLE);
                // formatPhones runs first, and digit conversion then applies to its formatted
                // output.
                phone.setText(TextUtils.toPersianDigits(TextUtils.formatPhones(current.getItem().phone)));
            }else{
                phone.setVisibility(View.GONE);
            }
        }else{
            phone.setVisibility(View.GONE);
        }
        // The listener is attached even when the line is hidden.
        phone.setOnClickListener(new AdDetailMoreInfoListener(this));

        if(current.getItem().featured) {
            if (current.getItem().mobiles != null && !current.getItem().mobiles.trim().equals("")) {
                mobile.setVisibility(View.VISIBLE);
                // Mobiles skip formatPhones and only have their digits converted.
                mobile.setText(TextUtils.toPersianDigits(current.getItem().mobiles));
            }else{
                mobile.setVisibility(View.GONE);
            }
        }else{
            mobile.setVisibility(View.GONE);
        }
        mobile.setOnClickListener(new AdDetailMoreTipListener(this));

        imageRetryButton.setOnClickListener(new AdDetailImageRetryListener(this, current));

        detailRetryButton.setOnClickListener(new AdDetailRetryListener(this, current));



        // Image and details load independently. Neither waits for the other, and each reports to
        // its own listener or callback.
        loadImage(current);
        loadDetails(current);

    }

    final void loadImage(final ListingHolder current){

        // Loads the image from a fixed host followed by the item's image path and scales it with
        // fitCenter. AdImageLoadListener sees the result before it is placed in adImage.
        Glide.with(CookingApplication.getAppContext()).load("http://www.recipes.example/"+current.getItem().image).fitCenter().listener(new AdImageLoadListener(this)).into(adImage);
    }

    final void  loadDetails(final ListingHolder current){

        // Asks the app state for the ad's details by id. AdDetailCallback receives the result
        // along with this view and the holder.
        CookingApplication.getAppState().loadAdDetail(current.getItem().id, new AdDetailCallback(this, current));
    }

    public AdDetailMoreView(Context context) {
        super(context);
    }
}
