/*
 * List cell for a news item that inflates view_item_news at full width and content height. Once
 * the layout is inflated, ButterKnife fills the widget fields. Each bind then sets the title and
 * date and tints the arrow with the category's primary colour. The heart icon depends on whether a
 * Star exists for the item, and the background on whether a Read record exists. Heart taps go to
 * NewsFavoriteToggleListener, and cell taps report action 1111.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.models.Read;
import com.pridevia.lifestyle.models.Star;
import com.pridevia.lifestyle.util.ThemeUtils;
import com.github.johnkil.print.PrintView;

public class NewsView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.clickable_layout)
    public FrameLayout clickable;
    @Bind(R.id.news_image_icon_view)
    public PrintView fav;
    @Bind(R.id.news_image_icon_view_arrow)
    public PrintView arrow;
    @Bind(R.id.news_title_view)
    public android.widget.TextView title;
    @Bind(R.id.news_date_view)
    public android.widget.TextView date;

    public NewsView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_news;
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // This must run before any bind, since bindNews uses the bound fields.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        bindNews((NewsItem) model);
    }

    public void bindNews(final NewsItem item) {
        title.setText(item.title);
        date.setText(item.formattedDate());
        int color = ThemeUtils.toCategory(item.serviceId, item.catId).getPrimaryColor();
        arrow.setIconColor(color);
        // The same trimmed int id keys both the Star and Read lookups, and both are queried again
        // on each bind, so a recycled cell shows the current state.
        if (Star.findByNewsId(Integer.parseInt(item.id.trim())) == null) {
            fav.setIconColor(Color.parseColor("#9e9e9e"));
            fav.setIconTextRes(R.string.ic_heart_hollow);
        } else {
            fav.setIconColor(Color.parseColor("#ffc107"));
            fav.setIconTextRes(R.string.ic_heart);
        }
        if (Read.findByNewsId(Integer.parseInt(item.id.trim())) != null) {
            clickable.setBackgroundColor(ThemeUtils.resolveAttributeData(getContext(), R.attr.cell_backgroundColor_read));
        } else {
            clickable.setBackgroundColor(ThemeUtils.resolveAttributeData(getContext(), R.attr.cell_backgroundColor));
        }
        // New listeners are set on every bind so they capture the item now shown, not one from an
        // earlier use of the cell.
        fav.setOnClickListener(new NewsFavoriteToggleListener(this, item));
        clickable.setOnClickListener(new NewsViewClickListener(this));
    }
}
