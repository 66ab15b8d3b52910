/*
 * Builds a pager of NewsFragment pages from the intent's news list, or starts a single fetch by
 * id, and keeps the category text, toolbar colours and menu in step with the selected page. When
 * the list has a further page, a ContentFragment loading page sits last at loadingPosition;
 * onEvent(NewsBase) swaps it for the arriving news, and onEvent(BaseItem) rolls the page id back
 * on failure. Both replies come over the bus registration made in onCreate and dropped in
 * onDestroy. A PeriodicTask drives loadBanner through onTick, and display-setting changes are
 * pushed as JavaScript into every loaded news WebView.
 */
package com.pridevia.tourism.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.adapters.GalleryStatePagerAdapter;
import com.pridevia.tourism.data.BaseItem;
import com.pridevia.tourism.data.BaseValue;
import com.pridevia.tourism.data.NewsBase;
import com.pridevia.tourism.data.NewsHolder;
import com.pridevia.tourism.fragments.ir.ContentFragment;
import com.pridevia.tourism.fragments.ir.ContentFragmentBase;
import com.pridevia.tourism.fragments.ir.NewsFragment;
import com.pridevia.tourism.models.Banner;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.models.Star;
import com.pridevia.tourism.util.AppSettings;
import com.pridevia.tourism.util.PeriodicTask;
import com.pridevia.tourism.util.RtlUtils;
import com.pridevia.tourism.util.StringUtils;
import com.pridevia.tourism.util.ThemeColor;
import com.pridevia.tourism.util.ThemeUtils;
import com.pridevia.tourism.util.TickListener;
import com.pridevia.tourism.util.TimerFactory;
import com.pridevia.tourism.views.DisplaySettings;
import com.pridevia.tourism.views.DisplaySettingsCallback;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The news reader: a pager over the list's news ("items", opened at "visibleItem") that loads the
 * list's next page ("loadEvent") at its end, or one news item fetched by its "id". It keeps the
 * star, shares, shows the reader banner and applies the display settings.
 */
public class DetailActivity extends CalligraphyActivity implements TickListener, DisplaySettingsCallback {

    Toolbar toolbar;
    SwipeRefreshLayout refreshLayout;
    ViewPager pager;
    TextView categoryText;
    View banner_layout;
    ImageView banner;

    GalleryStatePagerAdapter adapter;
    /**
     * Runs parallel to the adapter: page i shows newsList[i], because the loading page is only
     * ever added after the last news.
     */
    ArrayList<News> newsList = new ArrayList<>();
    /** The list request the news came from (its id is the page); null when there is no next page. */
    BaseValue pageRequest = null;
    int currentPosition = 0;
    boolean loadingMore = false;
    /**
     * Passed to each NewsFragment and also gates every menu item, so all four stay hidden while it
     * is false.
     */
    boolean fragmentMode = true;
    /**
     * These flags only become true in selectNews, so the menu items stay hidden until a news page
     * has been selected.
     */
    boolean firstMenuItemShown = false;
    boolean secondMenuItemShown = false;
    boolean thirdMenuItemShown = false;
    boolean fourthMenuItemShown = false;
    String serviceId;
    String categoryId;
    SystemBarTintManager alphaController;
    PeriodicTask bannerTimer;
    DisplaySettings settingsHint;
    /**
     * Index of the loading page, set to newsList.size() when it is added, so it is always the last
     * page.
     */
    private int loadingPosition = 0;
    /**
     * Both colours hold the end value of the latest animation and serve as the start of the next
     * one.
     */
    private int toolbarColor = ThemeColor.ALL.getPrimaryColor();
    private int statusColor = ThemeColor.ALL.getDarkColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the dark style applies to the inflated views.
        if (AppSettings.isDarkMode()) {
            setTheme(R.style.AppTheme_Dark);
        }
        setContentView(R.layout.activity_detail);
        RtlUtils.setRtlLayout(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        pager = (ViewPager) findViewById(R.id.pager);
        categoryText = (TextView) findViewById(R.id.categoryText);
        banner_layout = findViewById(R.id.bannerLayout);
        banner = (ImageView) findViewById(R.id.bannerImage);
        // A negative stored brightness leaves the system brightness as it is.
        if (AppSettings.getBrightness() >= 0) setBrightness(AppSettings.getBrightness());
        setKeepScreenOn(AppSettings.isKeepScreenOn());

        // The layout is used only for its spinner; disabling it stops a pull gesture from starting
        // a refresh.
        refreshLayout.setEnabled(false);
        alphaController = new SystemBarTintManager(this);
        alphaController.setStatusBarTintEnabled(true);
        alphaController.setStatusBarTintColor(statusColor);
        toolbar.setBackgroundColor(toolbarColor);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_home_up)
                    .iconColor(Color.WHITE).iconSizeDp(25f).build());
        }
        settingsHint = new DisplaySettings(this, this);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsHint.show(v);
            }
        });

        adapter = new GalleryStatePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Registered before either request below is made, so their bus replies reach onEvent.
        App.getBus().register(this);

        Bundle extras = getIntent().getExtras();
        ArrayList<News> items = extras == null ? null : extras.<News>getParcelableArrayList("items");
        // Without an items list the "id" extra is required; with neither, the activity finishes
        // and the return skips the pager listener and the banner timer.
        if (items == null) {
            String id = extras == null ? null : extras.getString("id");
            if (id == null) {
                finish();
                return;
            }
            refreshLayout.postDelayed(new DetailRefreshRunnable(this), 100L);
            App.getBusSubscriber().getAppApi().getNewsDetail(id.trim(), new NewsBodyCallback2(this));
        } else {
            // A null loadEvent means no loading page is added, so the pager ends at the last news.
            pageRequest = extras.getParcelable("loadEvent");
            for (News news : items) {
                newsList.add(news);
                adapter.addFragment(NewsFragment.newInstance(news, fragmentMode));
            }
            if (pageRequest != null) {
                // With 20 items the news fill pages 0 to 19 and the loading page goes to 20.
                loadingPosition = newsList.size();
                adapter.addFragment(ContentFragment.newInstance());
            }
            adapter.notifyDataSetChanged();
            // Clamps visibleItem to a news page: 25 with 20 news becomes 19, and with an empty
            // list min gives -1, which max lifts to 0.
            currentPosition = Math.max(0, Math.min(extras.getInt("visibleItem", 0), newsList.size() - 1));
            pager.setCurrentItem(currentPosition);
            if (!newsList.isEmpty()) selectNews(currentPosition);
        }
        // The listener is added after setCurrentItem, so the first position does not go through
        // it; selectNews was called directly above instead.
        pager.addOnPageChangeListener(new DetailPageChangeListener(this));

        // Created before the first banner request because onBannerFailed returns at once while
        // bannerTimer is null.
        bannerTimer = TimerFactory.create(this);
        loadBanner();
        // The display-settings overlay is shown one second later, and only while the setting is
        // off.
        if (!AppSettings.isShowDisplaySettings()) {
            toolbar.postDelayed(new DetailShowOverlayRunnable(this), 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (App.getBus().isRegistered(this)) App.getBus().unregister(this);
        // Nulling the timer makes any banner failure that arrives after destruction stop at
        // onBannerFailed's null check.
        if (bannerTimer != null) bannerTimer.stop();
        bannerTimer = null;
    }

    /** Shows the category, the toolbar colours and the menu of the news at position. */
    void selectNews(int position) {
        // Out-of-range positions, including the loading page at newsList.size(), leave the toolbar
        // and menu unchanged.
        if (position < 0 || position >= newsList.size()) return;
        News news = newsList.get(position);
        serviceId = news.service_id;
        categoryId = news.cat_id;
        categoryText.setText(StringUtils.categoryName(serviceId, categoryId));
        ThemeColor color = ThemeUtils.categoryFor(serviceId, categoryId);
        animateColors(color.getPrimaryColor(), color.getDarkColor());
        firstMenuItemShown = true;
        secondMenuItemShown = true;
        thirdMenuItemShown = true;
        fourthMenuItemShown = true;
        invalidateOptionsMenu();
    }

    private void animateColors(int toolbarTo, int statusTo) {
        // Each animation starts from the stored colour, and the fields jump to the target at once,
        // so a selection made mid-animation starts from the previous target rather than from the
        // colour shown on screen.
        ValueAnimator toolbarAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), toolbarColor, toolbarTo);
        toolbarAnimator.addUpdateListener(new ToolbarColorUpdater(this));
        toolbarAnimator.setDuration(500);
        toolbarAnimator.start();
        ValueAnimator statusAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), statusColor, statusTo);
        statusAnimator.addUpdateListener(new DetailAlphaUpdater(this));
        statusAnimator.setDuration(500);
        statusAnimator.start();
        toolbarColor = toolbarTo;
        statusColor = statusTo;
    }

    /** While the next page of the service and category loads, the spinner turns. */
    void loadMoreNews(String serviceId, String categoryId) {
        refreshLayout.postDelayed(new DetailRefreshRunnable(this), 100L);
    }

    /** The next page of the list: the loading page is replaced by the new news and comes back at the end while more exist. */
    public void onEvent(NewsBase event) {
        // Only replies equal to the current pageRequest are handled; with no pageRequest every
        // reply is ignored.
        if (pageRequest == null || !pageRequest.equals(event.getValue())) return;
        loadingMore = false;
        refreshLayout.setRefreshing(false);
        // Checks both the bounds and the type, so a news page is never removed in place of the
        // loading page.
        if (loadingPosition < adapter.getCount() && adapter.getFragment(loadingPosition) instanceof ContentFragment) {
            adapter.removeFragment(loadingPosition);
        }
        // With null news the loading page stays removed and is not added back, so no further page
        // appears.
        if (event.getNews() != null) {
            for (News news : event.getNews().getItems()) {
                newsList.add(news);
                adapter.addFragment(NewsFragment.newInstance(news, fragmentMode));
            }
            // With 30 news and more to come, the news fill pages 0 to 29 and the loading page
            // moves to 30.
            if (event.getNews().hasMore()) {
                loadingPosition = newsList.size();
                adapter.addFragment(ContentFragment.newInstance());
            }
        }
        adapter.notifyDataSetChanged();
        // If the user was waiting on the loading page, say at 20, newsList[20] now exists, so its
        // category and colours are shown.
        selectNews(currentPosition);
    }

    /** The next page failed: the page goes back, so reaching the loading page asks for it again. */
    public void onEvent(BaseItem event) {
        if (pageRequest != null && pageRequest.equals(event.getValue())) {
            loadingMore = false;
            refreshLayout.setRefreshing(false);
            // The loading page stays in place; for example id 3 becomes 2 here.
            pageRequest.setId(pageRequest.getId() - 1);
            Toast.makeText(this, "خطا در دریافت مطالب ، لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        // On the loading page currentPosition equals newsList.size(), so the index check reports
        // the item as not starred.
        boolean starred = currentPosition < newsList.size() && Star.findByNewsId(newsList.get(currentPosition).id) != null;
        menu.findItem(R.id.menu_star).setTitle(starred ? "\u2605" : "\u2606").setVisible(fragmentMode && firstMenuItemShown);
        menu.findItem(R.id.menu_share).setVisible(fragmentMode && secondMenuItemShown);
        menu.findItem(R.id.menu_gallery).setVisible(fragmentMode && thirdMenuItemShown);
        menu.findItem(R.id.menu_settings).setVisible(fragmentMode && fourthMenuItemShown);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Null on the loading page, which makes star, share and gallery fall through to super.
        NewsFragment fragment = currentNewsFragment();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.menu_star && fragment != null) {
            News news = newsList.get(currentPosition);
            Star star = Star.findByNewsId(news.id);
            // Toggles the star: saves a new one when none exists, otherwise deletes it, then
            // refreshes the menu title and posts the news on the bus.
            if (star == null) {
                Star.fromNews(news).save();
            } else {
                star.delete();
            }
            invalidateOptionsMenu();
            App.getBus().post(new NewsHolder(news));
            return true;
        } else if (id == R.id.menu_share && fragment != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, newsList.get(currentPosition).title);
            // The subject is the list item's title and the text is whatever the fragment's
            // getTitle returns.
            share.putExtra(Intent.EXTRA_TEXT, fragment.getTitle());
            startActivity(Intent.createChooser(share, "اشتراک خبر"));
            return true;
        } else if (id == R.id.menu_gallery && fragment != null && fragment.webView != null) {
            // The script needs the loaded page to define a urls array and an android object with
            // openImages; the urls are joined with ';;;' and '0' is passed as the second argument.
            fragment.webView.loadUrl("javascript:if(urls.length>0){android.openImages(urls.join(';;;'),'0');}");
            return true;
        } else if (id == R.id.menu_settings) {
            settingsHint.show(findViewById(R.id.fab));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private NewsFragment currentNewsFragment() {
        // Guards against a currentPosition past the adapter's pages before reading the fragment.
        if (currentPosition < adapter.getCount()) {
            ContentFragmentBase fragment = adapter.getFragment(currentPosition);
            if (fragment instanceof NewsFragment) return (NewsFragment) fragment;
        }
        return null;
    }

    private void runScript(String script) {
        // Every news page with a WebView gets the script, not only the visible one, so pages held
        // by the adapter keep matching settings; pages whose webView is still null are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            ContentFragmentBase fragment = adapter.getFragment(i);
            if (fragment instanceof NewsFragment && ((NewsFragment) fragment).webView != null) {
                ((NewsFragment) fragment).webView.loadUrl("javascript:" + script);
            }
        }
    }

    /** Asks for the reader's banner; a failure or the end of its time asks for the next one. */
    void loadBanner() {
        App.getBusSubscriber().getSiteApi().getBanner("DetailActivity", new Callback<Banner>() {
            @Override
            public void success(Banner model, Response response) {
                // A missing banner view, a null model, or a null or empty image URL is handled as
                // a failure, which restarts the timer.
                if (banner == null || model == null || model.image == null || model.image.isEmpty()) {
                    onBannerFailed();
                    return;
                }
                // The click listener keeps this model, so a click opens the banner that was loaded
                // here.
                Glide.with(App.getAppContext()).load(model.image).listener(new BannerRequestListener(DetailActivity.this)).into(banner);
                banner.setOnClickListener(new BannerClickListener(DetailActivity.this, model));
            }

            @Override
            public void failure(RetrofitError error) {
                onBannerFailed();
            }
        });
    }

    void onBannerFailed() {
        // After onDestroy the timer is null, so a late failure changes nothing.
        if (bannerTimer == null) return;
        if (banner_layout != null) banner_layout.setVisibility(View.GONE);
        // The old timer is stopped before it is replaced, so only one timer keeps running.
        bannerTimer.stop();
        bannerTimer = TimerFactory.create(this);
        bannerTimer.start();
    }

    /**
     * Each tick asks for a new banner, so banners rotate while the activity lives.
     */
    @Override
    public void onTick() {
        loadBanner();
    }

    @Override
    public void setBackground(int color) {
        // The colour is read from AppSettings and written into the script inside single quotes.
        runScript("setBackgroundColor('" + AppSettings.getBackgroundColor() + "')");
    }

    @Override
    public void setBrightness(int value) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Maps 0 to 255 onto the window's 0 to 1 range, so 128 gives about 0.502; a negative value
        // returns control to the system setting.
        params.screenBrightness = value < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : value / 255f;
        getWindow().setAttributes(params);
    }

    @Override
    public void setFontSize(double size) {
        // The size is sent in em units: 1.2 becomes setFontSize('1.2em').
        runScript("setFontSize('" + size + "em')");
    }

    @Override
    public void setFontFamily(String font) {
        // The font name is read from AppSettings and written into the script inside single quotes.
        runScript("setFontFamily('" + AppSettings.getTypeface() + "')");
    }

    @Override
    public void setKeepScreenOn(boolean flag) {
        // Adds or clears the window flag, so the screen stays awake only while the setting is on.
        if (flag) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
