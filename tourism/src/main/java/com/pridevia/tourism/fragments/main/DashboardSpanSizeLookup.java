package com.pridevia.tourism.fragments.main;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

import com.pridevia.tourism.models.view.LinkView;

class DashboardSpanSizeLookup extends SpanSizeLookup {
  final DashboardFragment fragment;

  DashboardSpanSizeLookup(DashboardFragment fragment){
    this.fragment = fragment;
  }

  /**
   * Relies on the adapter using this class-name hash as LinkView's view type. For example, Link,
   * Link, News puts the two links side by side and the news on its own row.
   */
  @Override public int getSpanSize(int position) {
    return ((fragment.adapter).getItemViewType(position) == LinkView.class.getCanonicalName().hashCode())? 1 : 2;
  }
}
