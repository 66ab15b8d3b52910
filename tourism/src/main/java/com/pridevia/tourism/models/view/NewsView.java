/*
 * Builds a news row in three stages: initView sets the row's size, onViewInflated looks up the
 * child views once, and bind fills them for each News and attaches new listeners. The star's state
 * is kept only in the Star store. It is read on every bind and again on every tap, so a recycled
 * row shows what is stored.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.NewsHolder;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.models.Star;
import com.pridevia.tourism.util.StringUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * A news row: title, date and a star. A tap on the row is action 1111; the star stores or removes
 * the news as a Star row and posts a NewsHolder, so the bookmarks tab reloads.
 */
public class NewsView extends BindableFrameLayout<News> {

    public TextView title;
    public TextView date;
    public TextView star;
    public View clickable;

    public NewsView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Full width and as tall as its content, replacing any params set before.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_news;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // These fields stay null until inflation, so bind relies on running after this.
        title = (TextView) findViewById(R.id.title);
        date = (TextView) findViewById(R.id.date);
        star = (TextView) findViewById(R.id.star);
        clickable = findViewById(R.id.clickable);
    }

    @Override
    public void bind(final News news) {
        title.setText(news.title);
        // A null date shows as an empty string; otherwise its digits are converted to Persian.
        date.setText(StringUtils.toPersianDigits(String.valueOf(StringUtils.firstNonNull(news.getDateAndTime(), ""))));
        showStar(Star.findByNewsId(news.id) != null);
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again at tap time, so the toggle follows the store even if the news
                // was starred elsewhere since bind.
                Star stored = Star.findByNewsId(news.id);
                if (stored == null) {
                    Star.fromNews(news).save();
                } else {
                    stored.delete();
                }
                // Null means the news was just saved, so the star is drawn filled.
                showStar(stored == null);
                // Posted after the save or delete, so a listener that reloads sees the new state.
                App.getBus().post(new NewsHolder(news));
            }
        });
        clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1111);
            }
        });
    }

    private void showStar(boolean starred) {
        star.setText(starred ? "\u2605" : "\u2606");
        star.setTextColor(starred ? Color.parseColor("#FFB300") : Color.parseColor("#9E9E9E"));
    }
}
