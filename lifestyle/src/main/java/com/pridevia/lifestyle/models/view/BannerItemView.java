/*
 * Bindable list cell for banner items that shows the view_item_banner layout stretched to match
 * its parent. Binding fills no widget; instead it posts a BannerClickEvent on the app event bus
 * carrying the ItemHolder's wrapped object.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.BannerClickEvent;
import com.pridevia.lifestyle.models.ItemHolder;

public class BannerItemView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    public BannerItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_banner;
    }

    @Override
    public void bind(Object model) {
        bindItem((ItemHolder) model);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void bindItem(ItemHolder Item) {
        // An event goes out each time the cell is bound, whether or not anything was tapped.
        LifestyleApp.getEventBus().post(new BannerClickEvent(Item.getWrapped()));
    }
}
