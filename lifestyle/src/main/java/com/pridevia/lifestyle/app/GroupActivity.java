/*
 * Reads a Category2 and an optional SubCategory2 from the extras, and builds three ad lists in
 * pager order: discounts, nearby, newest. Each list is created with the same pair. Bus events are
 * handled only between onResume and onPause. Each resume posts a LoadGroupRunnable on the tabs
 * after 500 ms. A ShowAroundEvent switches to the nearby page and then posts a
 * DiscountRequestEvent. Later tab changes go through GroupPageChangeListener.
 */
package com.pridevia.lifestyle.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.AdPagerAdapter;
import com.pridevia.lifestyle.fragments.com.AdAroundFragment;
import com.pridevia.lifestyle.fragments.com.AdOffFragment;
import com.pridevia.lifestyle.fragments.com.NewestAdsFragment;
import com.pridevia.lifestyle.holders.DiscountRequestEvent;
import com.pridevia.lifestyle.holders.ShowAroundEvent;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.SubCategory2;
import com.pridevia.lifestyle.util.LayoutUtils;

/**
 * The ads of one business (sub)category in three tabs: discounts, nearby, newest.
 */
public class GroupActivity extends BaseActivity {
    AdPagerAdapter pagerAdapter;
    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        LayoutUtils.setRtl(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabs = (TabLayout) findViewById(R.id.tabs);
        // category must be present, because the title falls back to it whenever subcategory is
        // null.
        Category2 category = getIntent().getExtras().getParcelable("category");
        SubCategory2 subcategory = getIntent().getExtras().getParcelable("subcategory");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.md_close)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
        actionBar.setTitle(subcategory != null ? subcategory.getTitle() : category.getTitle());

        pagerAdapter = new AdPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(AdOffFragment.newInstance(category, subcategory));
        pagerAdapter.addFragment(AdAroundFragment.newInstance(category, subcategory));
        pagerAdapter.addFragment(NewestAdsFragment.newInstance(category, subcategory));
        LayoutUtils.setLtr(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 is at least the page count minus one, so none of the three lists is torn
        // down when off screen and loaded pages survive tab switches.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);
        // The listener is added before the jump to the last page below, so it is already in place
        // for that change.
        viewPager.addOnPageChangeListener(new GroupPageChangeListener(this));
        // Opens on the newest ads.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        LayoutUtils.setupTabs(viewPager, tabs);
        LayoutUtils.setLtr(tabs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so a ShowAroundEvent is acted on only while
        // this screen is in front.
        LifestyleApp.getEventBus().register(this);
        // The location is asked for on each return, for the nearby tab.
        tabs.postDelayed(new LoadGroupRunnable(this), 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LifestyleApp.getEventBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button carries the close icon set in onCreate and simply finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** "Around me" on the discounts tab: the nearby tab, showing discounted ads. */
    public void onEvent(ShowAroundEvent event) {
        // Index 1 is the AdAroundFragment, the second page added in onCreate. The switch comes
        // before the post, so the nearby page is selected when the discount request goes out.
        viewPager.setCurrentItem(1);
        LifestyleApp.getEventBus().post(new DiscountRequestEvent());
    }
}
