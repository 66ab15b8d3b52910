/*
 * Shows a StringPair as a font choice. bindFont loads a typeface from the asset path held in the
 * pair's value, using calligraphy's TypefaceUtils, writes the pair's key in that typeface, and
 * sets a click listener on the frame.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.StringPair;

import butterknife.Bind;
import butterknife.ButterKnife;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * A font choice: its name (the key) written in the font itself (the value, an asset path).
 */
public class FontView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.text_item)
    public TextView name;
    @Bind(R.id.clickable_layout)
    public FrameLayout clickable;

    public FontView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_font;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        bindFont((StringPair) model);
    }

    public void bindFont(StringPair font) {
        // The typeface is set before the text. The value is read as a path inside the app's
        // assets, not as a file path.
        name.setTypeface(TypefaceUtils.load(getContext().getAssets(), font.getValue()));
        name.setText(font.getKey());
        // The listener goes on the FrameLayout, not on the text, so a tap anywhere in the frame
        // reaches it.
        clickable.setOnClickListener(new FontViewClickListener(this));
    }
}
