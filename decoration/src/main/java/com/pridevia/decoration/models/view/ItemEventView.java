/*
 * List row that inflates the load-more layout but displays no bound data. Each time it is bound,
 * it posts a RankedBox built from the ContentHolder's content to the app event bus.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.RankedBox;
import com.pridevia.decoration.models.ContentHolder;

public class ItemEventView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    public ItemEventView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // RelativeLayout params make the row fill its parent in both directions.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_load_more;
    }

    @Override
    public void bind(Object data) {
        // Bind runs on every adapter bind, so each rebind posts another event; the cast fails for
        // data that is not a ContentHolder.
        postEvent((ContentHolder) data);
    }

    public void postEvent(final ContentHolder item) {
        DecorationApp.getBus().post(new RankedBox(item.getContent()));
    }
}
