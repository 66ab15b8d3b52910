/*
 * Shows one News2 entry as a list row: title, formatted date, a favourite icon and a background
 * that marks read items. The arrow is tinted with the primary colour of the category that
 * AppUtils.categoryFor finds from the service and category ids. Favourite state comes from
 * Star.findByNewsId and read state from Read.findByNewsId, both keyed by the id parsed as an int.
 * FavoriteClickListener receives the view and the item, while NewsClickListener receives only the
 * view.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.R;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.Read;
import co.pridevia.cooking.models.Star;
import co.pridevia.cooking.util.AppUtils;

import com.github.johnkil.print.PrintView;

/**
 * News view for list of news
 */
public class NewsView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.item_title)
    public TextView title;
    @Bind(R.id.list_item_pdate)
    public TextView date;
    @Bind(R.id.fav)
    public PrintView fav;
    @Bind(R.id.arrow)
    public PrintView arrow;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    /**
     * Holds an {@link News2} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        bindNews((News2) object);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_news;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    public void bindNews(final News2 current) {
        title.setText(current.itemTitle);
        // getFormattedDate returns null when the item has no date, and the label then shows no
        // text.
        date.setText(current.getFormattedDate());
        int color = AppUtils.categoryFor(current.serviceId, current.catId).getPrimaryColor();
        arrow.setIconColor(color);

        // itemId is trimmed and parsed as a decimal int, so rows need items that have a numeric
        // id. A null Star means the item is not a favourite and gets the grey empty icon.
        // Otherwise it gets the amber full icon.
        if(Star.findByNewsId(Integer.parseInt(current.itemId.trim()))==null) {
            fav.setIconColor(Color.parseColor("#9e9e9e"));
            fav.setIconTextRes(R.string.ic_fav_empty);
        }else {
            fav.setIconColor(Color.parseColor("#ffc107"));
            fav.setIconTextRes(R.string.ic_fav_full);
        }

        if(Read.findByNewsId(Integer.parseInt(current.itemId.trim()))!=null) {
            // Read and unread colours are resolved from theme attributes, so they follow whichever
            // theme is active.
            clickable.setBackgroundColor(AppUtils.resolveThemeColor(getContext(), R.attr.card_color_read));
        }else {
            clickable.setBackgroundColor(AppUtils.resolveThemeColor(getContext(),  R.attr.card_color_unread));
        }

        fav.setOnClickListener(new FavoriteClickListener(this,current));
        clickable.setOnClickListener(new NewsClickListener(this));

    }

    public NewsView(Context context) {
        super(context);
    }
}
