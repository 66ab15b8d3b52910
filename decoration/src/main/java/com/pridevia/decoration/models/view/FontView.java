/*
 * Shows one TitledValue as a font sample. The value is used as an asset path for a typeface
 * applied to name, the title becomes name's text, and a click listener is attached.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.R;
import com.pridevia.decoration.models.TitledValue;

import io.nlopez.smartadapters.views.BindableFrameLayout;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class FontView extends BindableFrameLayout {

    @Bind(R.id.name)
    public TextView name;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    public FontView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        this.populate((TitledValue) data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_font;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    public void populate(final TitledValue item) {

        Typeface tf = TypefaceUtils.load(getContext().getAssets(), item.getValue());
        // TypefaceUtils.load can return null for a path it cannot load. The TextView then keeps
        // whatever typeface it already had, which on a reused row is the previous item's.
        if (tf != null) name.setTypeface(tf);
        name.setText(item.getTitle());
        name.setSelected(true);

        clickable.setOnClickListener(new FontViewClickListener(this));
    }

}
