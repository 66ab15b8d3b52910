/*
 * Reads a Category and an optional SubCategory from the extras and titles the toolbar with the
 * more specific one. It builds an AdListPagerAdapter of three fragments, each given both values.
 * The pager is linked to the tabs and to a GroupPageChangeListener. On each selection, that
 * listener posts a GroupFragmentRefreshRunnable for the selected fragment through the tabs view,
 * 100 ms later. The activity listens on the event bus from onCreate to onDestroy, so a
 * ShowAroundEvent can switch it to the nearby tab.
 */
package com.pridevia.tourism.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.adapters.AdListPagerAdapter;
import com.pridevia.tourism.data.ShowAroundEvent;
import com.pridevia.tourism.data.ShowDiscountsEvent;
import com.pridevia.tourism.fragments.com.AdAroundFragment;
import com.pridevia.tourism.fragments.com.AdOffFragment;
import com.pridevia.tourism.fragments.com.NewestAdsFragment;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.SubCategory;
import com.pridevia.tourism.util.RtlUtils;

/**
 * The ads of a business group ("category" extra, narrowed to the "subcategory" extra when one is
 * given) in three tabs: discount ads, nearby ads, newest ads.
 */
public class GroupActivity extends CalligraphyActivity {

    AdListPagerAdapter adapter;
    TabLayout tabs;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        RtlUtils.setRtlLayout(this);
        Bundle extras = getIntent().getExtras();
        Category category = extras == null ? null : (Category) extras.getParcelable("category");
        SubCategory subCategory = extras == null ? null : (SubCategory) extras.getParcelable("subcategory");
        // A missing category closes the screen before any view is touched. A missing subcategory
        // is allowed and passed on as null.
        if (category == null) {
            finish();
            return;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_home_up)
                    .iconColor(Color.WHITE).iconSizeDp(25f).build());
            // Example: with subcategory S under category C the title is S's; without S it is C's.
            actionBar.setTitle(subCategory != null ? subCategory.getTitle() : category.getTitle());
        }

        adapter = new AdListPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(AdOffFragment.newInstance(category, subCategory));
        adapter.addFragment(AdAroundFragment.newInstance(category, subCategory));
        adapter.addFragment(NewestAdsFragment.newInstance(category, subCategory));
        viewPager.setAdapter(adapter);
        // With only three pages, this keeps every fragment alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);
        // Selection events drive the later loads; the post below handles page 0 directly.
        viewPager.addOnPageChangeListener(new GroupPageChangeListener(this));
        RtlUtils.setupTabs(viewPager, tabs);
        // The first tab loads at once; the others when they are selected.
        tabs.postDelayed(new GroupFragmentRefreshRunnable(new GroupPageChangeListener(this), adapter.getFragment(0)), 100L);
        App.getBus().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nearby tab needs a fresh location on each return.
        tabs.postDelayed(new GroupRefreshRunnable(this), 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an object the bus currently holds is unregistered.
        if (App.getBus().isRegistered(this)) App.getBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The discount tab's "around" button shows the nearby tab, with its discount ads. */
    public void onEvent(ShowAroundEvent event) {
        // Index 1 is the AdAroundFragment, the second one added. This class has no handler for the
        // ShowDiscountsEvent posted next, so it is meant for other subscribers.
        viewPager.setCurrentItem(1);
        App.getBus().post(new ShowDiscountsEvent());
    }
}
