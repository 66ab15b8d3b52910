/*
 * Uses the banner layout as a full-size cell. Its only work on bind is to post a
 * CategoryClickEvent on the app's event bus, carrying the item that the SimpleHolder wraps.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.CategoryClickEvent;
import com.pridevia.lifestyle.models.SimpleHolder;

public class CategoryItemView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    public CategoryItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Reuses the banner layout.
        return R.layout.view_item_banner;
    }

    @Override
    public void bind(Object model) {
        // The model must be a SimpleHolder; any other type throws ClassCastException.
        bindItem((SimpleHolder) model);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // The cell asks its parent for full width and full height.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Binding alone posts a CategoryClickEvent with the wrapped item; no click listener is
     * involved.
     */
    public void bindItem(SimpleHolder Item) {
        // Each bind, a rebind of a recycled cell included, posts one event, so subscribers receive
        // one event per bind.
        LifestyleApp.getEventBus().post(new CategoryClickEvent(Item.getWrapped()));
    }
}
