/*
 * Tells the GridLayoutManager how many spans each position of the ad detail list takes. It
 * compares the adapter's view type at that position with the hash code of AdGridView's canonical
 * class name.
 */
package com.pridevia.lifestyle.fragments.com;

import android.support.v7.widget.GridLayoutManager;

import com.pridevia.lifestyle.models.view.AdGridView;

class AdDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final AdDetailFragment fragment;

  AdDetailSpanSizeLookup(AdDetailFragment fragment) {
    this.fragment = fragment;
  }

  // Grid items take one column, every other row spans both.
  @Override
  public int getSpanSize(int i) {
    return fragment.adapter.getItemViewType(i) == AdGridView.class.getCanonicalName().hashCode() ? 1 : 2;
  }
}
