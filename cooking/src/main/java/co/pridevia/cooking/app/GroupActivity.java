/*
 * Builds a three-page ad browser for one category: each page fragment gets the same category and
 * optional subcategory, the tab strip follows the pager, and the screen opens on the last page.
 * The activity listens on the application bus only between onResume and onPause, so the
 * around-button event switches tabs only while the screen is in front. Each resume also schedules
 * a GroupRefresher on the toolbar half a second later.
 */
package co.pridevia.cooking.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.adapters.AdListPagerAdapter;
import co.pridevia.cooking.fragments.adoff.AdAroundFragment;
import co.pridevia.cooking.fragments.adoff.AdNewestFragment;
import co.pridevia.cooking.fragments.adoff.AdOffFragment;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.wrapper.AroundButtonClickedEvent;

/**
 * Three ad tabs (discount, nearby, newest) for the "category" extra, narrowed to the
 * "subcategory" extra when one is given.
 */
public class GroupActivity extends CalligraphyActivity {
    /**
     * Holds the fragments in the order added; the indexes used below depend on it, 1 for nearby
     * and count minus 1, here 2, for newest.
     */
    AdListPagerAdapter pagerAdapter;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.viewPager)
    public ViewPager viewPager;
    @Bind(R.id.tabs)
    public TabLayout tabs;
    private Category2 category = null;
    private SubCategory2 subcategory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        LayoutUtils.forceRtl(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Either key may be absent, leaving that value null.
            category = extras.getParcelable("category");
            subcategory = extras.getParcelable("subcategory");
        }
        // The category is required; the subcategory may be null.
        if (category == null) {
            finish();
            return;
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_back)
                    .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
            if (subcategory != null) {
                // The subcategory's title, when present, takes the place of the category's.
                actionBar.setTitle("برترین های  " + subcategory.getTitle());
            } else {
                actionBar.setTitle("برترین های  " + category.getTitle());
            }
        }

        pagerAdapter = new AdListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(AdOffFragment.newInstance(category, subcategory));
        pagerAdapter.addFragment(AdAroundFragment.newInstance(category, subcategory));
        pagerAdapter.addFragment(AdNewestFragment.newInstance(category, subcategory));

        // Left-to-right, so the page indexes follow the order above.
        LayoutUtils.setViewLtr(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two other pages, so all three fragments are kept alive
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        // One tab is made per adapter page, so this must come after setAdapter.
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new GroupPageChangeListener(this));
        // Opens on the newest ads.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        LayoutUtils.setupTabs(viewPager, tabs);
        LayoutUtils.setViewLtr(tabs);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like the back key here, where FormActivity calls finish instead.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so each pause and resume keeps the pair
        // balanced; the refresher is posted on the toolbar and runs on the UI thread 500 ms later.
        CookingApplication.getBus().register(this);
        // The location is asked for again on each return, for the nearby tab.
        toolbar.postDelayed(new GroupRefresher(this), 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CookingApplication.getBus().unregister(this);
    }

    /**
     * The discount tab's "around" button: index 1 is the nearby tab.
     */
    public void onEvent(AroundButtonClickedEvent event) {
        viewPager.setCurrentItem(1);
    }
}
