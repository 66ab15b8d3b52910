/*
 * Click handler for the search screen's banner that passes the SearchActivity and the held Banner
 * to Banner.handleClick.
 */
package com.pridevia.tourism.app;

import android.view.View;

import com.pridevia.tourism.models.Banner;

class SearchBannerClickListener implements View.OnClickListener {
    final SearchActivity activity;
    final Banner banner;

    SearchBannerClickListener(SearchActivity activity, Banner banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        Banner.handleClick(this.activity, this.banner);
    }
}
