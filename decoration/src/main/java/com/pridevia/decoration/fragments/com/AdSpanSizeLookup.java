package com.pridevia.decoration.fragments.com;

import android.support.v7.widget.GridLayoutManager;

// آیتم های گرید یک ستون و بقیه آیتم ها دو ستون را اشغال می کنند
class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup  {
  final AdDetailFragment fragment;

  AdSpanSizeLookup(AdDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
					public int getSpanSize(int position) {
						// View types are the order in which the adapter maps its view classes:
						// AdDetailMoreView 0, TextView 1, AdGridView 2. Any other type spans 2.
						return (fragment.adapter.getItemViewType(position) == 2 ? 1 : 2);
					}
}
