/*
 * Load-more row that inflates the list_item_load_more layout and fills its parent. On each bind it
 * displays no data: it casts the bound object to ValueWrapper, wraps that object's value in a new
 * ItemWrapper and posts it on the application bus.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.ValueWrapper;
import co.pridevia.cooking.wrapper.ItemWrapper;

public class ListItemView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    public ListItemView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Runs the base setup first, so the full-size params set next replace any params the base
        // leaves.
        super.initView(context);

        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_load_more;
    }

    @Override
    public void bind(Object object) {
        // Any object other than a ValueWrapper throws ClassCastException here; null passes the
        // cast and then fails in bindItem on getValue.
        bindItem((ValueWrapper) object);
    }

    /**
     * Shows nothing itself; every bind posts the wrapped value on the application bus again.
     */
    public void bindItem(ValueWrapper item) {
        CookingApplication.getBus().post(new ItemWrapper(item.getValue()));
    }
}
