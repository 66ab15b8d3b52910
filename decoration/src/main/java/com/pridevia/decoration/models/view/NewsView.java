/*
 * List row for a news Article. After inflating list_item_news it binds its child views with
 * ButterKnife. Each bind fills the title and date, tints the arrow with the article's category
 * colour, and picks the favourite icon and row background from whether Star and Read records exist
 * for the article id. It then attaches fresh favourite and row click listeners.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.R;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Read;
import com.pridevia.decoration.models.Star;
import com.pridevia.decoration.settings.ResourceUtils;
import com.github.johnkil.print.PrintView;

public class NewsView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.title)
    public android.widget.TextView title;

    @Bind(R.id.date)
    public android.widget.TextView date;

    @Bind(R.id.fav)
    public PrintView fav;

    @Bind(R.id.arrow)
    public PrintView arrow;

    @Bind(R.id.clickable)
    public FrameLayout clickable;

    public NewsView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_news;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The @Bind fields stay null until this runs, so binding data before inflation fails.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object item) {
        bindNews((Article) item);
    }

    public void bindNews(final Article item) {
        title.setText(item.title);
        // A null pdate shows an empty date instead of calling getDate.
        date.setText(item.pdate != null ? item.getDate() : "");

        final int color = ResourceUtils.resolveCategory(item.serviceId, item.catId).getColor();
        arrow.setIconColor(color);
        // Uses the same trim-and-parse of the id as NewsFavoriteClickListener, so both resolve the
        // same Star.
        if (Star.findByNewsId(Integer.parseInt(item.id.trim())) == null) {
            fav.setIconColor(Color.parseColor("#9e9e9e"));
            fav.setIconTextRes(R.string.ic_fav_empty);
        } else {
            fav.setIconColor(Color.parseColor("#ffc107"));
            fav.setIconTextRes(R.string.ic_fav_full);
        }

        // Each bind sets one of the two backgrounds, so a recycled row never keeps the previous
        // item's colour.
        if (Read.findByNewsId(Integer.parseInt(item.id.trim())) != null)
            clickable.setBackgroundColor(ResourceUtils.resolveThemeAttribute(getContext(), R.attr.cell_backgroundColor_read));
        else {
            clickable.setBackgroundColor(ResourceUtils.resolveThemeAttribute(getContext(), R.attr.cell_backgroundColor));
        }

        // New listeners are made on every bind, replacing those of the item the row showed before.
        fav.setOnClickListener(new NewsFavoriteClickListener(this, item));
        clickable.setOnClickListener(new NewsClickListener(this));
    }

}
