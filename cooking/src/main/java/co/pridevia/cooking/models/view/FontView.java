/*
 * Lists one font choice. bindFont loads the asset named by the pair's value through Calligraphy's
 * TypefaceUtils and applies it to the name label. The label text is the pair's key, and the click
 * listener receives this view.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.R;
import co.pridevia.cooking.models.StringPair;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Simple view with a font name
 */
public class FontView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.name)
    public TextView name;

    @Bind(R.id.clickable)
    public FrameLayout clickable;

    /**
     * Holds an {@link co.pridevia.cooking.models.StringPair} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        bindFont((StringPair) object);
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

    public void bindFont(final StringPair current) {
        // When the loader returns null, the label keeps its current typeface, which on a recycled
        // row can be the previous item's font.
        Typeface tf = TypefaceUtils.load(getContext().getAssets(), current.getValue());
        if(tf!=null){
            name.setTypeface(tf);
        }
        name.setText(current.getKey());
        // Selected state lets the label scroll as a marquee when its layout sets that ellipsize
        // mode.
        name.setSelected(true);

        clickable.setOnClickListener(new FontViewClickListener(this));

    }

    public FontView(Context context) {
        super(context);
    }
}
