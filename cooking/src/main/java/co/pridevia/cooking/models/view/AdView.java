/*
 * Shows one ad as a list row. bindAd sets the title, address, phone and discount texts. It gives
 * rows already read a different background and shows the image only for featured ads. Read state
 * comes from Read2.findByAdId on the numeric ad id, and the badge colour comes from the item's
 * getDiscountColor. initView sets layout parameters that fill the width and wrap the height.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.models.Read2;
import co.pridevia.cooking.util.TextUtils;

import com.bumptech.glide.Glide;

/**
 * Ad item view
 */
public class AdView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.address)
    public TextView address;
    @Bind(R.id.list_item_tell)
    public TextView tell;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.clickable)
    public View clickable;
    @Bind(R.id.discount)
    public TextView discount;

    /**
     * Holds an {@link co.pridevia.cooking.models.ParcelableItem} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        bindAd((ParcelableItem) object);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_ad;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    public void bindAd(final ParcelableItem current) {


        clickable.setOnClickListener(new AdViewClickListener(this));

        // The id is trimmed and parsed as a decimal int, so apart from surrounding whitespace it
        // must hold only digits: " 3 " becomes 3. A null lookup result means unread, which gives a
        // white background.
        if(Read2.findByAdId(Integer.parseInt(current.id.trim()))==null) {
            clickable.setBackgroundResource(android.R.color.white);
        }else {
            clickable.setBackgroundResource(R.color.ad_read_background);
        }

        title.setText(current.title);
        address.setText(current.address);
        // Only a null address hides its line. An empty string still shows it.
        if(current.address == null){
            address.setVisibility(View.GONE);
        }else{
            address.setVisibility(View.VISIBLE);
        }
        tell.setText(current.phone);

        // Only the exact text "0" hides the badge, so "00" or " 0" would still show. Any other
        // value, such as "15", is shown as "%" followed by the value's digits after
        // toPersianDigits.
        if(current.discount.equals("0")){
            discount.setVisibility(View.GONE);
        }else{
            discount.setVisibility(View.VISIBLE);
            discount.setText("%"+TextUtils.toPersianDigits(current.discount));
        }
        // The colour is set whether or not the badge is visible. Color.parseColor throws
        // IllegalArgumentException unless the text is a form it accepts, such as "#RRGGBB".
        discount.setBackgroundColor(Color.parseColor(current.getDiscountColor()));

        if(current.featured) {
            Glide.with(CookingApplication.getAppContext())
                    .load("http://www.recipes.example/" + current.image.replace("/1.jpg", "/2.jpg"))
                    .centerCrop()
                    .into(image);
            image.setVisibility(View.VISIBLE);
        }else{
            // Rows that are not featured hide the image, and no Glide request is made for them.
            image.setVisibility(View.GONE);
        }

    }

    public AdView(Context context) {
        super(context);
    }
}
