package com.pridevia.tourism.fragments.main;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

class DashboardSpanSizeLookup extends SpanSizeLookup {
  final DashboardFragment fragment;

  DashboardSpanSizeLookup(DashboardFragment fragment){
    this.fragment = fragment;
  }

  /**
   * View types are the order in which the adapter maps its view classes: LinkView is 0. For
   * example, Link, Link, News puts the two links side by side and the news on its own row.
   */
  @Override public int getSpanSize(int position) {
    return ((fragment.adapter).getItemViewType(position) == 0)? 1 : 2;
  }
}
