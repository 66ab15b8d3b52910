/*
 * ButterKnife binder that looks up the five NewsView widgets by id in the inflated layout and
 * casts each to its field type; unbind clears the same fields.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class NewsView$$ViewBinder<T extends NewsView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, so a layout change surfaces at bind time.
        view = finder.findRequiredView(source, R.id.news_title_view, "field 'title'");
        target.title = finder.castView(view, R.id.news_title_view, "field 'title'");
        view = finder.findRequiredView(source, R.id.news_date_view, "field 'date'");
        target.date = finder.castView(view, R.id.news_date_view, "field 'date'");
        view = finder.findRequiredView(source, R.id.news_image_icon_view, "field 'fav'");
        target.fav = finder.castView(view, R.id.news_image_icon_view, "field 'fav'");
        view = finder.findRequiredView(source, R.id.news_image_icon_view_arrow, "field 'arrow'");
        target.arrow = finder.castView(view, R.id.news_image_icon_view_arrow, "field 'arrow'");
        view = finder.findRequiredView(source, R.id.clickable_layout, "field 'clickable'");
        target.clickable = finder.castView(view, R.id.clickable_layout, "field 'clickable'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the view hierarchy be released; using them after this gives a
        // NullPointerException.
        target.title = null;
        target.date = null;
        target.fav = null;
        target.arrow = null;
        target.clickable = null;
    }
}
