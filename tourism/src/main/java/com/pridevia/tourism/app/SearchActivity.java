/*
 * Shows search results for the keyword, service and category passed as intent extras, with a
 * rotating banner above them. The "com" extra picks both the results fragment and the theme
 * colours. Banner requests go through the site API with this activity as the Retrofit callback. A
 * PeriodicTask built by TimerFactory calls onTick, which requests the next banner. The timer is
 * only started after a banner response, and bannerPending keeps onResume from restarting it before
 * then.
 */
package com.pridevia.tourism.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.fragments.com.SearchResultsFragment;
import com.pridevia.tourism.fragments.ir.SearchResultFragment;
import com.pridevia.tourism.models.Banner;
import com.pridevia.tourism.util.AppSettings;
import com.pridevia.tourism.util.PeriodicTask;
import com.pridevia.tourism.util.RtlUtils;
import com.pridevia.tourism.util.ThemeColor;
import com.pridevia.tourism.util.ThemeUtils;
import com.pridevia.tourism.util.TickListener;
import com.pridevia.tourism.util.TimerFactory;
import com.bumptech.glide.Glide;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity extends CalligraphyActivity implements TickListener, Callback {
    public com.readystatesoftware.systembartint.SystemBarTintManager themeManager;

    String keyword = "";
    String service = "";
    String category = "";
    private SearchView searchView;

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    PeriodicTask bannerTimer;

    @Bind(R.id.bannerImage)
    public ImageView banner;

    @Bind(R.id.bannerLayout)
    public FrameLayout banner_layout;

    /**
     * True until the first banner response, success or failure, arrives.
     */
    private Boolean bannerPending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize activity theme
        if (AppSettings.isDarkMode()) {
            setTheme(R.style.Theme_SearchActivity_Dark);
        }
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Make activity aware of rtl mode
        RtlUtils.setRtlLayout(this);
        themeManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
        themeManager.setStatusBarTintEnabled(true);
        // The intent must carry extras, since getExtras() is dereferenced directly. A missing
        // "com" reads as false.
        keyword = getIntent().getExtras().getString("keyword");
        service = getIntent().getExtras().getString("service");
        category = getIntent().getExtras().getString("category");
        Boolean isComSite = getIntent().getExtras().getBoolean("com");
        // searchView is normally assigned later in onCreateOptionsMenu, which sets the query again
        // itself.
        if (searchView != null) {
            searchView.setQuery(keyword, false);
        }
        // Com searches use the PRIDEVIA colours. Other searches take colours from the service and
        // category. The status bar gets the dark shade and the toolbar gets the primary shade.
        ThemeColor color = isComSite ? ThemeColor.PRIDEVIA
                : ThemeUtils.categoryFor(service, category);
        themeManager.setStatusBarTintColor(color.getDarkColor());
        if (toolbar != null) {
            toolbar.setBackgroundColor(color.getPrimaryColor());
            setSupportActionBar(toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setTitle("\u0646\u062a\u0627\u06cc\u062c \u062c\u0633\u062a\u062c\u0648 \"" + keyword + "\"");
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
                ab.setDisplayUseLogoEnabled(false);
                ab.setHomeButtonEnabled(true);
                // The back arrow icon is chosen to point the right way for RTL or LTR layouts.
                if (com.pridevia.tourism.util.RtlUtils.isRtlSupported()) {
                    Drawable drawable = new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_arrow_rtl).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build();
                    ab.setHomeAsUpIndicator(drawable);
                } else {
                    Drawable drawable = new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_arrow_ltr).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build();
                    ab.setHomeAsUpIndicator(drawable);
                }

            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(isComSite) {
            // The com fragment gets only the keyword, in the second argument, with empty strings
            // for the other two.
            fragmentTransaction.add(R.id.search_content, SearchResultsFragment.newInstance("", keyword, ""));
        } else{
            fragmentTransaction.add(R.id.search_content, SearchResultFragment.newInstance(keyword, service, category));
        }
        fragmentTransaction.commit();

        // The timer is created here but not started. It is started in onBannerFailed or by
        // SearchBannerLoadListener once a banner arrives.
        bannerTimer = TimerFactory.create(this);

        // The first banner request goes out at once instead of waiting for a tick.
        register();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (bannerTimer != null && bannerTimer.isRunning())
            bannerTimer.stop();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only if a banner response has already arrived, so a resume before the first
        // response does not start polling early.
        if (bannerTimer != null && !bannerPending && !bannerTimer.isRunning())
            bannerTimer.restart();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bannerTimer.stop();
        // Nulling the timer makes register, onBannerFailed and the load listener's ready handler
        // return early for responses that arrive after destruction.
        bannerTimer = null;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_activity, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_search).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setQueryHint("جستجو ...");
        // The search field starts expanded with the current keyword filled in, and clearFocus
        // leaves it unfocused.
        MenuItemCompat.expandActionView(searchItem);
        searchView.setQuery(keyword, false);
        searchView.clearFocus();

        EditText searchPlate = (EditText) searchView.findViewById(com.pridevia.tourism.R.id.search_src_text);
        searchPlate.setTextColor(Color.WHITE);
        // 0xcc alpha is 204 of 255, so the hint is white at about 80% opacity.
        searchPlate.setHintTextColor(0xccFFFFFF);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query always opens a new com-site search with only the keyword.
                // Missing service and category extras then read as null, which is fine here
                // because the com branch ignores them.
                Intent i = new Intent(SearchActivity.this, SearchActivity.class);
                i.putExtra("keyword", searchView.getQuery().toString());
                i.putExtra("com", true);
                startActivity(i);
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // Collapsing the search field closes the activity and returns to the previous
                // screen.
                finish();
                return true;
            }
        });
        return true;
    }

    public void showBanner(final Banner banner, Response response) {
        // Returns early if the banner view is not bound. The request is then still counted as
        // pending.
        if (this.banner == null) return;
        bannerPending = false;
        Log.e("TAG", "OK !");
        // The image is loaded into the banner view. SearchBannerLoadListener then shows the layout
        // and restarts the timer, or hides it on failure.
        Glide.with(App.getAppContext()).load(banner.image).listener(new SearchBannerLoadListener(this)).into(this.banner);
        this.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link makes the banner do nothing on click.
                if (banner.link != null && !banner.link.isEmpty()) {
                    Uri uri = Uri.parse(banner.link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
    }

    @Override
    public void success(Object result, Response response) {
        // The raw Callback passes an Object, so the banner API must return a Banner.
        showBanner((Banner) result, response);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request hides the whole banner area. The timer then retries later.
        banner_layout.setVisibility(View.GONE);
        onBannerFailed();
    }

    /** No banner to show: the timer asks for the next one when it ends. */
    void onBannerFailed() {
        if (bannerTimer == null) return;
        bannerPending = false;
        bannerTimer.stop();
        // A fresh timer replaces the stopped one, so each failure starts a full new interval.
        bannerTimer = TimerFactory.create(this);
        bannerTimer.start();
    }

    public void register() {
        // After onDestroy has nulled the timer, no further request is sent.
        if (bannerTimer == null) return;
        // Passing this routes the response to success or failure above.
        App.getBusSubscriber().getSiteApi().getBanner("SearchActivity", this);
    }

    @Override
    public void onTick() {
        register();
    }

    @Override
    public void finish() {
        super.finish();
        // Finishing always plays the slide transition, including when the search field is
        // collapsed.
        overridePendingTransition(R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_right);
    }
}
