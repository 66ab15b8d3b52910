/*
 * Shows one link entry. bindLink puts the icon and label from a RecordData into the row and
 * attaches LinkViewClickListener with this view. initView sets layout parameters that fill the
 * parent in both directions.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.R;
import co.pridevia.cooking.models.RecordData;
import co.pridevia.cooking.util.Prefs;

/**
 * View used for link item
 */
public class LinkView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.item_image)
    public ImageView item_image;
    @Bind(R.id.item_title)
    public TextView item_title;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    /**
     * Holds an {@link co.pridevia.cooking.models.RecordData} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        bindLink((RecordData) object);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // RelativeLayout parameters at MATCH_PARENT make the row take its parent's full width and
        // height.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_link;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    public void bindLink(final RecordData current) {

        // The count field is used here as a drawable resource id, so it must hold one.
        item_image.setImageResource(current.count);
        item_title.setText(current.label);

        // In dark mode the icon is tinted with a fixed colour. Outside dark mode no filter is set
        // or cleared, so the image keeps any filter it already has.
        if (Prefs.isDarkMode()) {
            item_image.setColorFilter(Color.parseColor("#00B3DA"));
        }

        clickable.setOnClickListener(new LinkViewClickListener(this));

    }

    public LinkView(Context context) {
        super(context);
    }
}
