/*
 * List row that inflates the load-more layout and shows no bound data. On every bind it posts an
 * OptionHolder built from the ItemHolder's item to the app event bus.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.OptionHolder;
import com.pridevia.decoration.models.ItemHolder;

public class SimpleEventView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    public SimpleEventView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // RelativeLayout params that make the row match its parent in width and height.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_load_more;
    }

    @Override
    public void bind(Object data) {
        // The cast fails for data other than an ItemHolder, and each rebind posts a new event.
        postEvent((ItemHolder) data);
    }

    public void postEvent(final ItemHolder item) {
        DecorationApp.getBus().post(new OptionHolder(item.getItem()));
    }
}
