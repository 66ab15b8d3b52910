package com.pridevia.decoration.fragments.com;

import android.support.v7.widget.GridLayoutManager;

import com.pridevia.decoration.models.view.AdGridView;

// آیتم های گرید یک ستون و بقیه آیتم ها دو ستون را اشغال می کنند
class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup  {
  final AdDetailFragment fragment;

  AdSpanSizeLookup(AdDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
					public int getSpanSize(int position) {
						// Matching relies on the view type equalling the hash of AdGridView's
						// canonical class name. Any other type spans 2.
						return (fragment.adapter.getItemViewType(position) == AdGridView.class.getCanonicalName().hashCode() ? 1 : 2);
					}
}
