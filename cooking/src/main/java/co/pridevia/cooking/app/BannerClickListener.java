/*
 * Click listener that captures a DetailActivity and one Banner2 at construction and, on every
 * click, passes both to Banner2.open.
 */
package co.pridevia.cooking.app;

import android.view.View;

import co.pridevia.cooking.models.Banner2;

class BannerClickListener implements View.OnClickListener {

    final DetailActivity activity;
    final Banner2 banner;

    BannerClickListener(DetailActivity activity, Banner2 banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        Banner2.open(activity, banner);
    }
}
