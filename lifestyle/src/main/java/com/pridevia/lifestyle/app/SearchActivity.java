/*
 * Shows search results for the keyword passed in the intent and keeps a banner above them. The
 * banner runs in a cycle. requestBanner posts a new BannerRequest on the event bus, and either
 * onEvent answers it only when the event carries that same request object. A failure hides the
 * banner and starts a timer, whose onTimeout asks for a banner again. onDestroy undoes the bus
 * registration made in onCreate and stops the timer.
 */
package com.pridevia.lifestyle.app;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.fragments.com.SearchResultFragment;
import com.pridevia.lifestyle.fragments.ir.KeywordNewsFragment;
import com.pridevia.lifestyle.holders.BannerFailed;
import com.pridevia.lifestyle.holders.BannerLoaded;
import com.pridevia.lifestyle.holders.BannerRequest;
import com.pridevia.lifestyle.models.Banner2;
import com.pridevia.lifestyle.util.LayoutUtils;
import com.pridevia.lifestyle.util.RepeatingTask;
import com.pridevia.lifestyle.util.TimeoutListener;
import com.pridevia.lifestyle.util.TimerFactory;

/**
 * Search results for a keyword: articles of the service and category that the main screen
 * showed, or ads when the search started on the business tab; searches again from its own
 * search field; banner.
 */
public class SearchActivity extends BaseActivity implements TimeoutListener {
    String keyword;
    String service;
    String category;
    FrameLayout banner_layout;
    ImageView banner;
    RepeatingTask bannerTimer;
    private BannerRequest bannerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        LayoutUtils.setRtl(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        banner = (ImageView) findViewById(R.id.banner);
        keyword = getIntent().getStringExtra("keyword");
        service = getIntent().getStringExtra("service");
        category = getIntent().getStringExtra("category");
        getSupportActionBar().setTitle(keyword);
        // A true "com" extra picks SearchResultFragment, which gets only the keyword. Otherwise
        // KeywordNewsFragment gets the keyword, service and category, and any missing extra
        // arrives as null.
        getSupportFragmentManager().beginTransaction().add(R.id.FrameLayout1,
                getIntent().getBooleanExtra("com", false) ? SearchResultFragment.newInstance("", keyword, "")
                        : KeywordNewsFragment.newInstance(keyword, service, category)).commit();
        // Registration comes before requestBanner so that the answer to the first request can
        // reach onEvent.
        LifestyleApp.getEventBus().register(this);
        // The timer is created here but not started; it starts only after a banner failure.
        bannerTimer = TimerFactory.createTimer(this);
        requestBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LifestyleApp.getEventBus().unregister(this);
        bannerTimer.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchActivityQueryListener(this));
        searchView.setQueryHint("جستجو ...");
        MenuItemCompat.setOnActionExpandListener(searchItem, new SearchCollapseListener(this));
        return true;
    }

    void requestBanner() {
        // Each call makes a new object, and answers are matched by identity, so events for earlier
        // requests are ignored.
        bannerRequest = new BannerRequest("SearchActivity");
        LifestyleApp.getEventBus().post(bannerRequest);
    }

    public void onEvent(BannerLoaded event) {
        // The event's request must be this exact object; a different BannerRequest, even from the
        // same tag, returns early.
        if (event.getRequest() != bannerRequest)
            return;
        Banner2 model = event.getBanner();
        if (model == null || model.image == null || model.image.trim().isEmpty()) {
            onBannerFailed();
            return;
        }
        Glide.with(this).load(model.image).listener(new SearchBannerListener(this)).into(banner);
        banner.setOnClickListener(new SearchItemClickListener(this, model));
    }

    public void onEvent(BannerFailed event) {
        if (event.getRequest() == bannerRequest)
            onBannerFailed();
    }

    /** No banner to show: ask again when the timer runs out. */
    private void onBannerFailed() {
        banner_layout.setVisibility(View.GONE);
        // The old timer is stopped and replaced, not restarted, so repeated failures don't leave
        // earlier timers running.
        bannerTimer.stop();
        bannerTimer = TimerFactory.createTimer(this);
        bannerTimer.start();
    }

    @Override
    public void onTimeout() {
        requestBanner();
    }
}
