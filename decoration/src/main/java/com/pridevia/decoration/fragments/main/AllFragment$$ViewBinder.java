/*
 * Looks up the required view with id list in the source, casts it to RecyclerView and stores it on
 * the fragment's list field; unbind clears that field.
 */
package com.pridevia.decoration.fragments.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.decoration.R;

public class AllFragment$$ViewBinder<T extends AllFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.list = null;
    }
}
