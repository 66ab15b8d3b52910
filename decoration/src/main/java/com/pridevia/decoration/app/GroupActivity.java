/*
 * Shows a three-tab pager of ad lists for a category, and optionally a subcategory, both passed as
 * parcelable intent extras. onCreate exits early without a category, then sets up the toolbar,
 * adds the three fragments in a fixed order and opens on the last tab. Between onResume and
 * onPause the activity is registered on the app bus, and an AroundButtonClickEvent from it
 * switches to the second tab.
 */
package com.pridevia.decoration.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.adapters.AdPagerAdapter;
import com.pridevia.decoration.data.AroundButtonClickEvent;
import com.pridevia.decoration.fragments.com.AdAroundFragment;
import com.pridevia.decoration.fragments.com.AdOffFragment;
import com.pridevia.decoration.fragments.com.NewestAdFragment;
import com.pridevia.decoration.models.Category2;
import com.pridevia.decoration.models.ItemPayload;
import com.pridevia.decoration.settings.ViewUtils;
import com.github.johnkil.print.PrintDrawable;

public class GroupActivity extends BaseActivity {
    AdPagerAdapter adapter;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.viewpager)
    public ViewPager viewPager;
    @Bind(R.id.tabs)
    public TabLayout tabs;
    private Category2 category = null;
    /**
     * May stay null. It is still passed to each fragment, and the title then falls back to the
     * category.
     */
    private ItemPayload subcategory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity);
        ButterKnife.bind(this);

        category = getIntent().getExtras().getParcelable("category");
        subcategory = getIntent().getExtras().getParcelable("subcategory");

        // The return is needed because finish does not stop onCreate; without it the null category
        // would reach the fragments.
        if (category == null) {
            finish();
            return;
        }


        if (toolbar != null) {
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setHomeButtonEnabled(true);
                if (subcategory != null)
                    setTitle("برترین های  " + subcategory.getTitle());
                else
                    setTitle("برترین های  " + category.getTitle());

                // Picks the back arrow when ViewUtils reports RTL support and the forward arrow
                // otherwise.
                if (ViewUtils.supportsRtl())
                    actionBar.setHomeAsUpIndicator(new PrintDrawable.Builder(GroupActivity.this).iconTextRes(R.string.zmdi_arrow_back).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

                else
                    actionBar.setHomeAsUpIndicator(new PrintDrawable.Builder(GroupActivity.this).iconTextRes(R.string.zmdi_arrow_forward).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

            }
        }


        adapter = new AdPagerAdapter(getSupportFragmentManager());

        // This order fixes the tab indices: 0 is AdOffFragment, 1 is AdAroundFragment and 2 is
        // NewestAdFragment. onEvent depends on index 1.
        adapter.addFragment(AdOffFragment.newInstance(category, subcategory));
        adapter.addFragment(AdAroundFragment.newInstance(category, subcategory));
        adapter.addFragment(NewestAdFragment.newInstance(category, subcategory));

        ViewUtils.setLtr(viewPager);

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps all of them attached, so switching tabs does not
        // recreate fragments.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new GroupPageChangeListener(this));
        // getCount() - 1 is 2 here, so the screen opens on the last tab. The listener was added
        // first, so it hears this initial change.
        viewPager.setCurrentItem(adapter.getCount() - 1);

        ViewUtils.setupTabs(viewPager, tabs);
        ViewUtils.setLtr(tabs);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events are delivered only while the
        // activity is in the foreground.
        DecorationApp.getBus().register(this);
        // The task, given this activity, runs on the toolbar's message queue 500 ms later.
        toolbar.postDelayed(new GroupActivityTask(this), 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DecorationApp.getBus().unregister(this);
    }

    /**
     * Invoked through the bus registration. Index 1 is the AdAroundFragment tab added in onCreate.
     */
    public void onEvent(AroundButtonClickEvent event) {
        viewPager.setCurrentItem(1);
    }

}
