/*
 * ButterKnife binder for ComFragment. bind looks up the list, refresh layout, error layout and
 * retry button in the inflated view and assigns them to the fragment's fields; unbind clears the
 * same four fields. ComFragment reaches it through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.pridevia.lifestyle.fragments.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pridevia.lifestyle.R;

public class ComFragment$$ViewBinder<T extends ComFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        target.errorLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
        // The retry view is looked up once and used both for the field and for the click listener.
        // findRequiredView fails with this description text if the id is absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onTryAgainButtonClicked'");
        target.retry = (FloatingActionButton) finder.castView(view, R.id.retry, "field 'retry'");
        view.setOnClickListener(new ComTryAgainClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the null check in setErrorVisible tell that the views are gone.
        target.list = null;
        target.refreshLayout = null;
        target.errorLayout = null;
        target.retry = null;
    }
}
