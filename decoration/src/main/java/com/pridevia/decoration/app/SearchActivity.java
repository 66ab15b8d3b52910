/*
 * Shows search results in a fragment above a banner. onCreate reads keyword, service, category and
 * the com flag from the intent, colors the bars and adds the matching result fragment. The banner
 * request answers through success or failure. Failure hides the banner area and runs a fresh
 * countdown whose onFinish asks again, and onDestroy stops that countdown and clears it.
 */
package com.pridevia.decoration.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.fragments.com.SearchResultFragment;
import com.pridevia.decoration.fragments.news.SearchFragment;
import com.pridevia.decoration.models.Banner2;
import com.pridevia.decoration.settings.ColorScheme;
import com.pridevia.decoration.settings.CountdownFactory;
import com.pridevia.decoration.settings.Preferences;
import com.pridevia.decoration.settings.RepeatingTask;
import com.pridevia.decoration.settings.ResourceUtils;
import com.pridevia.decoration.settings.TimerCallback;
import com.pridevia.decoration.settings.ViewUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Search results for a keyword: the articles of a service and category, or the ads when opened
 * from the business categories ("com"). The search view stays open with the keyword; a new
 * query replaces the results, closing it closes the screen. A banner cycles at the bottom.
 */
public class SearchActivity extends BaseActivity implements TimerCallback, Callback<Banner2> {
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.banner)
    public ImageView banner;
    public SystemBarTintManager tintManager;
    /**
     * Overwritten from the intent in onCreate; service and category fall back to these same values
     * when their extras are absent.
     */
    String keyword = "";
    String service = "8";
    String category = "0";
    RepeatingTask countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView, since views take their style when they
        // are inflated.
        if (Preferences.isDarkMode())
            setTheme(R.style.AppBlackTheme);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        ViewUtils.setActivityRtl(this);

        Bundle extras = getIntent().getExtras();
        // Without a keyword the screen closes before colors, fragment or countdown are set up, so
        // countdown stays null, which the later null checks allow for.
        if (extras == null || extras.getString("keyword") == null) {
            finish();
            return;
        }
        keyword = extras.getString("keyword");
        service = extras.getString("service", "8");
        category = extras.getString("category", "0");
        boolean isCom = extras.getBoolean("com", false);

        // With com set the scheme is PRIDEVIA; otherwise service and category pick it, e.g. "8"
        // and "0" when no extras name them.
        ColorScheme color = isCom ? ColorScheme.PRIDEVIA : ResourceUtils.resolveCategory(service, category);
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(color.getDarkColor());
        toolbar.setBackgroundColor(color.getColor());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("\u0646\u062a\u0627\u06cc\u062c \u062c\u0633\u062a\u062c\u0648 \"" + keyword + "\"");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The ad fragment gets the keyword as its second argument between empty strings; the
        // article fragment gets keyword, service and category.
        if (isCom) {
            transaction.add(R.id.search_container, SearchResultFragment.newInstance("", keyword, ""));
        } else {
            transaction.add(R.id.search_container, SearchFragment.newInstance(keyword, service, category));
        }
        transaction.commit();

        countdown = CountdownFactory.createCountdown(this);
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            countdown.stop();
            countdown = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Expanding before the expand listener is attached keeps this first opening away from
        // SearchCollapseListener.
        MenuItemCompat.expandActionView(searchItem);
        // Passing false for submit fills in the keyword without running a new search, and because
        // the query listener is attached later this change is not reported to it; clearFocus keeps
        // the field unfocused at start.
        searchView.setQuery(keyword, false);
        searchView.clearFocus();
        EditText searchText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        if (searchText != null)
            searchText.setTextColor(Color.WHITE);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        MenuItemCompat.setOnActionExpandListener(searchItem, new SearchCollapseListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadBanner() {
        // The first argument names this screen to the banner API; results come back to success or
        // failure here.
        DecorationApp.getAppState().getAppApi().loadBanner("SearchActivity", this);
    }

    @Override
    public void success(Banner2 banner2, Response response) {
        if (banner != null) {
            // The application context keeps the image request free of this activity's lifecycle,
            // and the click listener receives the loaded banner.
            Glide.with(DecorationApp.getAppContext()).load(banner2.image)
                    .listener(new SearchBannerRequestListener(this)).into(banner);
            banner.setOnClickListener(new SearchItemClickListener(this, banner2));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // After onDestroy countdown is null, so a late failure changes nothing; otherwise the old
        // countdown is replaced by a started one, and its onFinish calls loadBanner again.
        if (banner_layout != null && countdown != null) {
            banner_layout.setVisibility(android.view.View.GONE);
            countdown.stop();
            countdown = CountdownFactory.createCountdown(this);
            countdown.start();
        }
    }

    /**
     * When the countdown ends, the next banner is fetched.
     */
    @Override
    public void onFinish() {
        loadBanner();
    }
}
