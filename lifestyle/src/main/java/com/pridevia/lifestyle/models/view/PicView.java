/*
 * List cell for a picture item. Once view_item_pic is inflated, ButterKnife fills its fields. Each
 * bind then loads the item's drawable resource through Glide into the image, sets the caption, and
 * reports taps as action 1.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.PicItem;
import com.bumptech.glide.Glide;

public class PicView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.clickable_layout)
    public FrameLayout clickable;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.text_item)
    public android.widget.TextView text;

    public PicView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_pic;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        bindPic((PicItem) model);
    }

    public void bindPic(PicItem item) {
        Glide.with(LifestyleApp.getAppContext())
                .load(Integer.valueOf(item.getImageRes()))
                .into(image);
        text.setText(item.getText());
        clickable.setOnClickListener(new PicViewClickListener(this));
    }
}
