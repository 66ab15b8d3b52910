/*
 * Grid span rule for the detail list. Rows whose adapter view type equals the hash of AdGridView's
 * canonical name take one span, and every other row takes two.
 */
package co.pridevia.cooking.fragments.adoff;

import android.support.v7.widget.GridLayoutManager;

import co.pridevia.cooking.models.view.AdGridView;

class AdDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final AdDetailFragment fragment;

  AdDetailSpanSizeLookup(AdDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public int getSpanSize(int position) {
    if (fragment.adapter.getItemViewType(position) == AdGridView.class.getCanonicalName().hashCode())
      return 1;
    return 2;
  }
}
