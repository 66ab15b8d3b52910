/*
 * Shows an ad as a grid tile. bind casts the object to ParcelableItem, and bindAd sets the title,
 * puts a click listener on the card and loads a centre-cropped image with Glide. ButterKnife fills
 * the fields in onViewInflated, which must run before bindAd.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.ParcelableItem;

import com.bumptech.glide.Glide;

/**
 * Grid view for ads
 */
public class AdGridView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.image)
    public ImageView image;

    @Bind(R.id.title)
    public TextView title;

    @Bind(R.id.clickable)
    public CardView clickable;

    /**
     * Holds an {@link ParcelableItem} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        bindAd((ParcelableItem) object);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_ad_grid;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    public void bindAd(ParcelableItem current) {

        clickable.setOnClickListener(new AdGridClickListener(this));

        title.setText(current.title);

        // Every "/1.jpg" in the image path is swapped for "/2.jpg" before loading, so "a/1.jpg"
        // loads "a/2.jpg". A path without that text loads unchanged.
        Glide.with(CookingApplication.getAppContext())
                .load("http://www.recipes.example/" + current.image.replace("/1.jpg", "/2.jpg"))
                .centerCrop()
                .into(image);

    }

    public AdGridView(Context context) {
        super(context);
    }
}
