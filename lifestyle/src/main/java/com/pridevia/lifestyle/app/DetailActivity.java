/*
 * Shows articles one per pager page and asks for more at the end. The list comes from the intent,
 * or a single article is fetched by id. Requesting the list's next page is left to
 * DetailPageChangeListener. The reply comes back as ElementPair or ElementWrapper on the bus,
 * matched by the identity of loadMoreEvent, and new articles go in before the trailing
 * NewsPageFragment. showNewsAt is the one place that moves currentPosition, marks the article read
 * and enables the menu items. Banners cycle through the bus: requestBanner, then BannerLoaded or
 * BannerFailed, then a timer whose onTimeout requests again. The DisplayListener callbacks apply
 * reader settings by running JavaScript in every NewsFragment web view.
 */
package com.pridevia.lifestyle.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.GalleryStateAdapter;
import com.pridevia.lifestyle.fragments.ir.NewsFragment;
import com.pridevia.lifestyle.fragments.ir.NewsFragmentBase;
import com.pridevia.lifestyle.fragments.ir.NewsPageFragment;
import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase;
import com.pridevia.lifestyle.fragments.main.FashionFragment;
import com.pridevia.lifestyle.fragments.main.IdentityFragment;
import com.pridevia.lifestyle.fragments.main.LifestyleFragment;
import com.pridevia.lifestyle.fragments.main.RelationshipFragment;
import com.pridevia.lifestyle.holders.BannerFailed;
import com.pridevia.lifestyle.holders.BannerLoaded;
import com.pridevia.lifestyle.holders.BannerRequest;
import com.pridevia.lifestyle.holders.Element2;
import com.pridevia.lifestyle.holders.ElementPair;
import com.pridevia.lifestyle.holders.ElementWrapper;
import com.pridevia.lifestyle.holders.FavoriteToggleEvent;
import com.pridevia.lifestyle.models.Banner2;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.models.Read;
import com.pridevia.lifestyle.models.Star;
import com.pridevia.lifestyle.util.AppSettings;
import com.pridevia.lifestyle.util.CategoryTheme;
import com.pridevia.lifestyle.util.LayoutUtils;
import com.pridevia.lifestyle.util.RepeatingTask;
import com.pridevia.lifestyle.util.ThemeUtils;
import com.pridevia.lifestyle.util.TimeoutListener;
import com.pridevia.lifestyle.util.TimerFactory;
import com.pridevia.lifestyle.views.DisplayListener;
import com.pridevia.lifestyle.views.DisplaySettings;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;

/**
 * The article reader: a pager over the list's articles (or one article fetched by its id) that
 * asks for the list's next page at its end; menu for display settings, favourite and share;
 * banner; marks each shown article read.
 */
public class DetailActivity extends BaseActivity implements TimeoutListener, DisplayListener {
    public Toolbar toolbar;
    public SwipeRefreshLayout refreshLayout;
    ViewPager pager;
    TextView categoryText;
    FrameLayout banner_layout;
    ImageView banner;
    SystemBarTintManager tintManager;
    GalleryStateAdapter pagerAdapter;
    ArrayList<NewsItem> newsItems = new ArrayList<>();
    /**
     * Stays true here; it is passed to each NewsFragment and gates the three menu items.
     */
    boolean newsSource = true;
    int currentPosition = 0;
    /**
     * Comes from the intent. When null, no loading page is added and no further pages can arrive.
     */
    Element2 loadMoreEvent = null;
    boolean loadingMore = false;
    /**
     * Index of the NewsPageFragment. It equals newsItems.size() when that page is added, because
     * the pager holds one fragment per article and then this one.
     */
    private int loadMorePosition = 0;
    /**
     * These stay false until showNewsAt first runs, so the menu items stay hidden until an article
     * is shown.
     */
    boolean shareMenuVisible = false;
    boolean favoriteMenuVisible = false;
    boolean textSizeMenuVisible = false;
    boolean commentMenuVisible = false;
    String serviceName;
    String categoryName;
    /**
     * These are the last target colours, used as the start colours of the next animation.
     */
    private int toolbarColor;
    private int statusColor;
    /**
     * Saved before any change, so setBrightness(-1) can restore it.
     */
    private float originalBrightness;
    DisplaySettings textSizeShowcase;
    RepeatingTask bannerTimer;
    /**
     * Only results for this exact object are accepted; a new one is made on each request, so
     * replies to older requests are ignored.
     */
    private BannerRequest bannerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView for the inflated views to
        // use it.
        if (AppSettings.isDarkMode())
            setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        LayoutUtils.setRtl(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        pager = (ViewPager) findViewById(R.id.pager);
        categoryText = (TextView) findViewById(R.id.category_text);
        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        banner = (ImageView) findViewById(R.id.banner);
        originalBrightness = getWindow().getAttributes().screenBrightness;
        // A negative stored value means the window's brightness is left as it is.
        if (AppSettings.getBrightness() >= 0)
            setBrightness(AppSettings.getBrightness());
        setKeepScreenOn(AppSettings.isKeepScreenOn());
        textSizeShowcase = new DisplaySettings(this, this);
        refreshLayout.setEnabled(false);

        // Neutral colours until the first article's category recolours the bars.
        toolbarColor = CategoryTheme.ALL.getPrimaryColor();
        statusColor = CategoryTheme.ALL.getSecondaryColor();
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setTintColor(statusColor);
        toolbar.setBackgroundColor(toolbarColor);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.md_close)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

        pagerAdapter = new GalleryStateAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        Bundle extras = getIntent().getExtras();
        ArrayList<NewsItem> items = extras.getParcelableArrayList("items");
        loadMoreEvent = extras.getParcelable("loadEvent");
        int visibleItem = extras.getInt("visibleItem", 0);
        // With no list, one article is fetched by id. newsItems stays empty, so the visibleItem
        // check below fails and nothing is shown until DetailNewsCallback responds.
        if (items == null) {
            String id = extras.getString("id");
            new DetailRefreshRunnable(this).run();
            LifestyleApp.getAppComponent().getWebserviceApi().getNewsFull(id.trim(), new DetailNewsCallback(this));
        } else {
            for (NewsItem item : items) {
                newsItems.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, newsSource));
            }
            addLoadMorePage();
            pagerAdapter.notifyDataSetChanged();
        }
        pager.addOnPageChangeListener(new DetailPageChangeListener(this));
        // A visibleItem on the loading page or beyond is ignored; with 10 articles, 10 is skipped
        // and the pager stays at page 0.
        if (visibleItem >= 0 && visibleItem < newsItems.size()) {
            pager.setCurrentItem(visibleItem);
            showNewsAt(visibleItem);
        }
        // The timer must exist before requestBanner, because a failed banner stops it.
        bannerTimer = TimerFactory.createTimer(this);
        requestBanner();
        if (!AppSettings.isShowDisplaySettings())
            toolbar.postDelayed(new DetailBannerRunnable(this), 1000L);
    }

    private void addLoadMorePage() {
        if (loadMoreEvent != null) {
            // With 20 articles, the loading page goes at index 20.
            loadMorePosition = newsItems.size();
            pagerAdapter.addFragment(NewsPageFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LifestyleApp.getEventBus().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LifestyleApp.getEventBus().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped so no onTimeout fires a banner request after the activity is gone.
        bannerTimer.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        // False before any article exists, for example while the id fetch is pending, so a hollow
        // heart is shown. A non-numeric id makes parseInt throw.
        boolean starred = currentPosition < newsItems.size()
                && Star.findByNewsId(Integer.parseInt(newsItems.get(currentPosition).id.trim())) != null;
        menu.findItem(R.id.action_favorite).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this)
                .iconTextRes(starred ? R.string.ic_heart : R.string.ic_heart_hollow)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
        menu.findItem(R.id.action_text_size).setVisible(newsSource && textSizeMenuVisible);
        menu.findItem(R.id.action_favorite).setVisible(newsSource && favoriteMenuVisible);
        menu.findItem(R.id.action_share).setVisible(newsSource && shareMenuVisible);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_text_size) {
            // The view can be null when the item sits in the overflow menu; the popup then anchors
            // on the toolbar.
            View anchor = findViewById(R.id.action_text_size);
            textSizeShowcase.show(anchor != null ? anchor : toolbar);
            return true;
        } else if (id == R.id.action_favorite) {
            toggleFavorite();
            return true;
        } else if (id == R.id.action_share) {
            shareNews();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the article at position: its category, colours and menu; marks it read. */
    void showNewsAt(int position) {
        // Positions outside newsItems, such as the loading page, leave the previous article's
        // state as it was.
        if (position < 0 || position >= newsItems.size())
            return;
        currentPosition = position;
        NewsItem item = newsItems.get(position);
        serviceName = item.serviceId;
        categoryName = item.catId;
        loadNewsList(serviceName, categoryName);
        categoryText.setText(categoryTitle(serviceName, categoryName));
        shareMenuVisible = true;
        favoriteMenuVisible = true;
        textSizeMenuVisible = true;
        // The id is parsed as a number here too, and a Read row is written only once per article.
        int newsId = Integer.parseInt(item.id.trim());
        if (Read.findByNewsId(newsId) == null) {
            Read read = new Read();
            read.newsId = newsId;
            read.save();
        }
        // Rebuilds the menu so the heart and item visibility match the new article.
        invalidateOptionsMenu();
    }

    /** Turns the toolbar and the status bar to the colours of the list's category. */
    void loadNewsList(String service, String category) {
        CategoryTheme theme = ThemeUtils.toCategory(service, category);
        // Each animation starts from the previous target colour, not from the colour shown
        // mid-animation.
        ValueAnimator toolbarAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), toolbarColor, theme.getPrimaryColor());
        toolbarAnimator.addUpdateListener(new DetailToolbarColorListener(this));
        toolbarAnimator.setDuration(500);
        toolbarAnimator.start();
        toolbarColor = theme.getPrimaryColor();
        ValueAnimator statusAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), statusColor, theme.getSecondaryColor());
        statusAnimator.addUpdateListener(new DetailToolbarAlphaListener(this));
        statusAnimator.setDuration(500);
        statusAnimator.start();
        statusColor = theme.getSecondaryColor();
    }

    private static String categoryTitle(String service, String category) {
        // Four tab fragments are created on every call just to read their arguments. The first tab
        // whose service and category both match gives the title; if none match, the title is "".
        CategoryFragmentBase[] tabs = {LifestyleFragment.newInstance(), RelationshipFragment.newInstance(),
                IdentityFragment.newInstance(), FashionFragment.newInstance()};
        for (CategoryFragmentBase tab : tabs) {
            Bundle args = tab.getArguments();
            if (args.getString("service").equals(service) && args.getString("category").equals(category))
                return tab.getTitle();
        }
        return "";
    }

    // The next page of the list: its articles go before the "loading" page, which stays while
    // the page was full
    public void onEvent(ElementPair event) {
        // Identity, not equality: only replies to this activity's own load event are handled.
        if (loadMoreEvent == null || event.getElement() != loadMoreEvent)
            return;
        loadingMore = false;
        // The loading page is removed only if it is still at its recorded index.
        if (loadMorePosition < pagerAdapter.getCount() && pagerAdapter.getFragment(loadMorePosition) instanceof NewsPageFragment)
            pagerAdapter.removeFragment(loadMorePosition);
        if (event.getModel() != null && event.getModel().items != null) {
            for (NewsItem item : event.getModel().nonEmptyItems()) {
                newsItems.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, newsSource));
            }
            // The next loading page goes after the newly added articles, at the new
            // newsItems.size().
            if (event.getModel().hasMultipleItems())
                addLoadMorePage();
        }
        pagerAdapter.notifyDataSetChanged();
        // If the user was waiting on the loading page at index 20 and articles arrived, index 20
        // is now an article and it is shown.
        showNewsAt(pager.getCurrentItem());
    }

    public void onEvent(ElementWrapper event) {
        if (loadMoreEvent != null && event.getElement() == loadMoreEvent) {
            loadingMore = false;
            // Lowers the rank by one. A requester that raises it by one first, as
            // AdPageChangeListener does for its own load event, then asks for the failed page
            // again.
            loadMoreEvent.setRank(loadMoreEvent.getRank() - 1);
            Toast.makeText(this, "خطا در دریافت مطالب ، لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
        }
    }

    private NewsFragment currentNewsFragment() {
        // Null when the current page is the loading page, so sharing does nothing there.
        NewsFragmentBase fragment = pagerAdapter.getFragment(pager.getCurrentItem());
        return fragment instanceof NewsFragment ? (NewsFragment) fragment : null;
    }

    private void toggleFavorite() {
        // Reached only through the menu item, which stays hidden until showNewsAt has set a valid
        // currentPosition.
        NewsItem item = newsItems.get(currentPosition);
        Star star = Star.findByNewsId(Integer.parseInt(item.id.trim()));
        if (star == null) {
            Star.fromNewsItem(item);
            Toast.makeText(this, "مطلب به پیشخوان شما اضافه شد .", Toast.LENGTH_SHORT).show();
        } else {
            star.delete();
            Toast.makeText(this, "مطلب از پیشخوان شما حذف شد .", Toast.LENGTH_SHORT).show();
        }
        invalidateOptionsMenu();
        LifestyleApp.getEventBus().post(new FavoriteToggleEvent(item));
    }

    private void shareNews() {
        NewsFragment fragment = currentNewsFragment();
        if (fragment == null)
            return;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, newsItems.get(currentPosition).title);
        share.putExtra(Intent.EXTRA_TEXT, fragment.getSourceUrl());
        startActivity(Intent.createChooser(share, "اشتراک خبر"));
    }

    void requestBanner() {
        bannerRequest = new BannerRequest("DetailActivity");
        LifestyleApp.getEventBus().post(bannerRequest);
    }

    public void onEvent(BannerLoaded event) {
        if (event.getRequest() != bannerRequest)
            return;
        Banner2 model = event.getBanner();
        // A missing or blank image is treated like a failure, so the retry timer restarts.
        if (model == null || model.image == null || model.image.trim().isEmpty()) {
            banner_layout.setVisibility(View.GONE);
            onBannerLoadFailed();
            return;
        }
        Glide.with(this).load(model.image).listener(new DetailBannerRequestListener(this)).into(banner);
        banner.setOnClickListener(new DetailBannerClickListener(this, model));
    }

    public void onEvent(BannerFailed event) {
        if (event.getRequest() == bannerRequest) {
            banner_layout.setVisibility(View.GONE);
            onBannerLoadFailed();
        }
    }

    /** No banner to show: ask again when the timer runs out. */
    void onBannerLoadFailed() {
        // The old timer is stopped before it is replaced, so at most one timer runs.
        bannerTimer.stop();
        bannerTimer = TimerFactory.createTimer(this);
        bannerTimer.start();
    }

    @Override
    public void onTimeout() {
        // This closes the banner loop: a failure starts the timer, and its timeout makes a fresh
        // request.
        requestBanner();
    }

    @Override
    public void setFontSize(double fontSize) {
        // For 1.2 this runs "javascript:setFontSize('1.2em')".
        runScript("javascript:setFontSize('" + fontSize + "em')");
    }

    @Override
    public void setBackgroundIndex(int index) {
        // Index 3 selects the dark script and every other index the light one; the stored
        // background colour is then applied either way.
        runScript(index == 3 ? "javascript:setDark()" : "javascript:setLight()");
        runScript("javascript:setBackgroundColor('" + AppSettings.getBackgroundColor() + "')");
    }

    @Override
    public void setFontName(String fontName) {
        // The name is placed between single quotes as it is.
        runScript("javascript:setFont('" + fontName + "')");
    }

    @Override
    public void setKeepScreenOn(boolean value) {
        if (value)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** -1 gives the screen's own brightness back; 0-255 sets it. */
    @Override
    public void setBrightness(int brightness) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // For 128, brightness becomes 128/255, about 0.5. A negative value restores the value
        // saved in onCreate.
        layout.screenBrightness = brightness < 0 ? originalBrightness : brightness / 255f;
        getWindow().setAttributes(layout);
    }

    private void runScript(String script) {
        // Only NewsFragments whose web view already exists get the script; others, and the loading
        // page, are skipped.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            NewsFragmentBase fragment = pagerAdapter.getFragment(i);
            if (fragment instanceof NewsFragment && ((NewsFragment) fragment).webView != null)
                ((NewsFragment) fragment).webView.loadUrl(script);
        }
    }
}
