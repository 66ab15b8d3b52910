/*
 * Load-more row that inflates the list_item_load_more layout and fills its parent. On each bind it
 * displays no data: it casts the bound object to ResultWrapper, wraps that object's value in a new
 * EntityWrapper and posts it on the application bus.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.ResultWrapper;
import co.pridevia.cooking.wrapper.EntityWrapper;

public class PostItemView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    public PostItemView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // Both sizes are MATCH_PARENT, set after the base setup, so they replace any params it
        // left.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    }

    @Override
    public int getLayoutId() {
        // Same layout as ListItemView.
        return R.layout.list_item_load_more;
    }

    @Override
    public void bind(Object object) {
        // Any object other than a ResultWrapper throws ClassCastException here; null passes the
        // cast and then fails in bindItem.
        bindItem((ResultWrapper) object);
    }

    /**
     * Shows nothing itself; every bind posts the wrapped value on the application bus again.
     */
    public void bindItem(ResultWrapper item) {
        CookingApplication.getBus().post(new EntityWrapper(item.getValue()));
    }

}
