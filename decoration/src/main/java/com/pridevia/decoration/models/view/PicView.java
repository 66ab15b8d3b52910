/*
 * Grid or list cell for a PicItem. After inflating list_item_pic it binds views with ButterKnife,
 * then loads the item's image with Glide, shows its text, and routes clicks on the clickable frame
 * to PicViewClickListener.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.models.PicItem;
import com.bumptech.glide.Glide;

public class PicView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.image)
    public ImageView image;

    @Bind(R.id.text)
    public android.widget.TextView text;

    @Bind(R.id.clickable)
    public FrameLayout clickable;

    public PicView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_pic;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The fields are null until this runs after inflation, so bindPic depends on it.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object data) {
        bindPic((PicItem) data);
    }

    public void bindPic(PicItem item) {
        // Passing an Integer makes Glide treat it as a resource id, so getImageId must hold one.
        Glide.with(DecorationApp.getAppContext())
                .load(Integer.valueOf(item.getImageId()))
                .into(image);
        text.setText(item.getText());

        // A new listener is attached on every bind, replacing any earlier one.
        this.clickable.setOnClickListener(new PicViewClickListener(this));
    }
}
