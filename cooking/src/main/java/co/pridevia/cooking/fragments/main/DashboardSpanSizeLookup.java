/*
 * Span rule for the dashboard grid. Items whose view type equals the hash of LinkView's canonical
 * class name take one span, and every other item takes two.
 */
package co.pridevia.cooking.fragments.main;

import android.support.v7.widget.GridLayoutManager;

import co.pridevia.cooking.models.view.LinkView;

class DashboardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final DashboardFragment fragment;

    DashboardSpanSizeLookup(final DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With a two-span grid, two LinkView items share a row, and any other item fills a row.
        if (fragment.adapter.getItemViewType(position) == LinkView.class.getCanonicalName().hashCode())
            return 1;
        return 2;
    }

}
