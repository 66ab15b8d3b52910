/*
 * Shows a Record as a link cell. bindLink sets the image from a drawable id, the label from the
 * record's value, and a click listener on the frame.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.Record;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * A half-width link cell of the favourites grid: an image (count is its drawable) and a label.
 */
public class LinkView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.text_item)
    public TextView text;
    @Bind(R.id.clickable_layout)
    public FrameLayout clickable;

    public LinkView(Context context) {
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
        // The model must be a Record; any other type throws ClassCastException.
        bindLink((Record) model);
    }

    public void bindLink(Record record) {
        // count goes straight to setImageResource, so it must hold a drawable resource id.
        image.setImageResource(record.count);
        text.setText(record.value);
        // A new listener is set on each bind and replaces the one left by the cell's previous
        // record.
        clickable.setOnClickListener(new LinkViewClickListener(this));
    }
}
