/*
 * List item view that shows a Pic as an image with a caption and reports taps to its adapter. The
 * list_pic layout is inflated first, Butter Knife fills the fields in onViewInflated, and only
 * after that can bind use them.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.models.Pic;
import com.bumptech.glide.Glide;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class PicView extends BindableFrameLayout<Pic> {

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
        return R.layout.list_pic;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Pic model) {
        // getImage is parsed as an integer and passed to Glide as a drawable resource id, so a
        // non-numeric value throws NumberFormatException.
        Glide.with(App.getAppContext()).load(Integer.valueOf(model.getImage())).into(image);
        text.setText(model.getTitle());

        clickable.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends action code 1 to the adapter's item-action listener. The click listener is
                // replaced on each bind as the view is reused for other items.
                notifyItemAction(1);
            }
        });
    }
}
