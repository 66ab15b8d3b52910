/*
 * Intent extras decide how the pager fills: each list article becomes a NewsFragment at the same
 * index in newsList, with a BlankFragment after them while a list request remains, or a single
 * article is fetched through NewsCallback. Page changes go to a DetailPageChangeListener, and
 * showNewsAt updates the category colours, read state and star for the shown article. Bus events
 * arrive only between onResume and onPause and are matched to the current pageRequest or
 * bannerRequest. Display settings reach the pages as JavaScript run in every loaded NewsFragment's
 * WebView.
 */
package co.pridevia.cooking.app;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.adapters.ImageListStateAdapter;
import co.pridevia.cooking.fragments.article.BlankFragment;
import co.pridevia.cooking.fragments.article.ContentFragment;
import co.pridevia.cooking.fragments.article.NewsFragment;
import co.pridevia.cooking.fragments.main.AppetizersFragment;
import co.pridevia.cooking.fragments.main.CategoryFragmentBase;
import co.pridevia.cooking.fragments.main.DessertsFragment;
import co.pridevia.cooking.fragments.main.DrinksFragment;
import co.pridevia.cooking.fragments.main.InternationalFoodFragment;
import co.pridevia.cooking.fragments.main.IranianFoodFragment;
import co.pridevia.cooking.fragments.main.SaladsFragment;
import co.pridevia.cooking.fragments.main.SideDishesFragment;
import co.pridevia.cooking.models.Banner2;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.Read;
import co.pridevia.cooking.models.Star;
import co.pridevia.cooking.util.AppUtils;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.util.FinishListener;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.util.Prefs;
import co.pridevia.cooking.util.RepeatingTask;
import co.pridevia.cooking.util.TimerFactory;
import co.pridevia.cooking.views.DisplayCallback;
import co.pridevia.cooking.views.DisplaySettings;
import co.pridevia.cooking.views.ShowcaseHint;
import co.pridevia.cooking.wrapper.DishEntityPair;
import co.pridevia.cooking.wrapper.Entity;
import co.pridevia.cooking.wrapper.EntityProvider;
import co.pridevia.cooking.wrapper.MealStep;
import co.pridevia.cooking.wrapper.NutritionHolder;
import co.pridevia.cooking.wrapper.Step;
import co.pridevia.cooking.wrapper.StepHolder;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;

/**
 * Article reader: a pager over the list's articles that loads the list's next page at its end,
 * or one article fetched by id. It marks articles read, keeps the favourite star, shares, and
 * applies the display settings.
 */
public class DetailActivity extends CalligraphyActivity implements FinishListener, DisplayCallback {
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.pager)
    public ViewPager pager;
    @Bind(R.id.categoryText)
    public TextView categoryText;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.banner)
    public ImageView banner;
    public SystemBarTintManager tintManager;
    ImageListStateAdapter pagerAdapter;
    /**
     * Articles in pager order: index i is also pager page i, because each article is added to both
     * in step and the blank page only ever sits after the last one.
     */
    ArrayList<News2> newsList = new ArrayList<News2>();
    /**
     * The list request the articles came from (its id is the page); null when there is no next
     * page to load.
     */
    Entity pageRequest = null;
    /**
     * The page onEvent re-shows after the next list page arrives; onCreate sets it to the starting
     * article.
     */
    int currentPage = 0;
    /**
     * Pager index of the trailing BlankFragment.
     */
    private int loadMorePosition = 0;
    /**
     * Cleared when the list request's result or failure arrives.
     */
    boolean loadingMore = false;
    /**
     * Gates all four menu items and is handed to every NewsFragment this activity creates.
     */
    boolean newsOptions = true;
    boolean shareMenuVisible = false;
    boolean favoriteMenuVisible = false;
    boolean settingsMenuVisible = false;
    boolean galleryMenuVisible = false;
    /**
     * Chooses the full or empty star icon each time the menu is built.
     */
    private boolean starred = false;
    String categoryId;
    String serviceId;
    /**
     * Colour the last toolbar animation ends at; the next animation starts from it.
     */
    private int toolbarColor;
    private int statusColor;
    private boolean darkMode = false;
    private float originalBrightness;
    DisplaySettings displaySettings;
    ShowcaseHint tutorial;
    RepeatingTask bannerTimer;
    /**
     * The latest banner request; replies are matched by identity, so answers to an earlier Step
     * are dropped.
     */
    private Step bannerRequest;
    /**
     * Set when onPause stopped a running timer, so onResume restarts it even while the banner is
     * hidden.
     */
    private boolean bannerTimerPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView so the inflated views pick it up.
        darkMode = Prefs.isDarkMode();
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        }

        // Read before the stored setting overrides it, so automatic brightness can restore it.
        originalBrightness = getWindow().getAttributes().screenBrightness;

        setContentView(R.layout.activity_detail);

        // A negative stored value leaves the window brightness alone; 128, for example, becomes
        // 128 / 255, about 0.50.
        if (Prefs.getBrightness() >= 0) {
            setScreenBrightness(Prefs.getBrightness());
        }
        if (Prefs.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Binding needs the layout set above, and the bound fields are used from here on.
        ButterKnife.bind(this);
        LayoutUtils.forceRtl(this);

        // This activity is passed as the DisplayCallback, whose methods are implemented at the end
        // of the class.
        displaySettings = new DisplaySettings(this, this);
        tutorial = new ShowcaseHint(this, "تنظیمات نمایش مطلب (اندازه و نوع قلم ، رنگ زمینه و روشنایی) از اینجا قابل تغییر است .");

        refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3, R.color.refresh_progress_4);
        // Used only as a progress spinner.
        refreshLayout.setEnabled(false);

        // Start colours before any category is known; loadCategory animates away from them.
        toolbarColor = ColorScheme.ALL.getPrimaryColor();
        statusColor = ColorScheme.ALL.getDarkColor();
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(statusColor);
        toolbar.setBackgroundColor(toolbarColor);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_back)
                    .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
        }

        pagerAdapter = new ImageListStateAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // One page on each side of the shown one stays alive.
        pager.setOffscreenPageLimit(1);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        // Three ways in: the list's items (with the list request when more pages exist), or an
        // article id to fetch.
        ArrayList<News2> items = extras.getParcelableArrayList("items");
        pageRequest = extras.getParcelable("loadEvent");
        int visibleItem = extras.getInt("visibleItem", 0);
        if (items == null) {
            String id = extras.getString("id");
            if (id == null) {
                finish();
                return;
            }
            refreshLayout.postDelayed(new DetailRefreshRunnable(this), 100L);
            // newsList stays empty on this path until NewsCallback answers, so the range check
            // below skips showNewsAt.
            CookingApplication.getAppState().getApiService().fetchNewsItem(id.trim(), new NewsCallback(this));
        } else {
            for (News2 item : items) {
                newsList.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, newsOptions));
            }
            if (pageRequest != null) {
                // The blank page's index equals the article count; ten articles put it at 10.
                loadMorePosition = newsList.size();
                pagerAdapter.addFragment(BlankFragment.newInstance());
            }
            pagerAdapter.notifyDataSetChanged();
        }
        pager.addOnPageChangeListener(new DetailPageChangeListener(this));
        // An out-of-range visibleItem leaves the pager at page 0 with no article shown and
        // currentPage at 0.
        if (visibleItem >= 0 && visibleItem < newsList.size()) {
            currentPage = visibleItem;
            pager.setCurrentItem(visibleItem);
            showNewsAt(visibleItem);
        }

        // Created before the first request, since a failure reply stops and replaces it in
        // handleBannerError.
        bannerTimer = TimerFactory.createTimer(this);
        loadBanner();

        // The display settings hint is shown once, after the menu is laid out.
        if (!Prefs.isShowDisplaySettings()) {
            toolbar.postDelayed(new DetailShowcaseRunnable(this), 1000L);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so list pages and banner replies posted while paused are
        // not delivered here.
        CookingApplication.getBus().register(this);
        // Restarts only a stopped timer, and only if a banner is showing or onPause was the one
        // that stopped it.
        if (bannerTimer != null && (banner_layout.getVisibility() == View.VISIBLE || bannerTimerPaused) && !bannerTimer.isRunning()) {
            bannerTimer.restart();
        }
        bannerTimerPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        CookingApplication.getBus().unregister(this);
        // Only a running timer is stopped, and the flag records that onResume should restart it.
        if (bannerTimer != null && bannerTimer.isRunning()) {
            bannerTimerPaused = true;
            bannerTimer.stop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        MenuItem settingsItem = menu.findItem(R.id.menu_day_settings);
        MenuItem favoriteItem = menu.findItem(R.id.menu_favorite);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        MenuItem galleryItem = menu.findItem(R.id.menu_gallery);

        settingsItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_ui_settings)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());
        // invalidateOptionsMenu rebuilds the menu through this method, which is how a changed
        // starred value reaches the icon.
        favoriteItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(starred ? R.string.ic_fav_full : R.string.ic_fav_empty)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

        // The flags are set by showNewsAt and cleared while the next page loads.
        settingsItem.setVisible(newsOptions && settingsMenuVisible);
        favoriteItem.setVisible(newsOptions && favoriteMenuVisible);
        shareItem.setVisible(newsOptions && shareMenuVisible);
        galleryItem.setVisible(newsOptions && galleryMenuVisible);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.menu_day_settings) {
            // findViewById returns null when the item is not on screen, for example in the
            // overflow menu, so the panel then anchors to the toolbar.
            View anchor = findViewById(R.id.menu_day_settings);
            displaySettings.show(anchor != null ? anchor : toolbar);
            return true;
        } else if (id == R.id.menu_favorite) {
            toggleFavorite();
            return true;
        } else if (id == R.id.menu_share) {
            shareNews();
            return true;
        } else if (id == R.id.menu_gallery) {
            // The page's own list of its content's images goes to the bridge's openImages, which opens the gallery.
            NewsFragment fragment = currentNewsFragment();
            if (fragment != null && fragment.webView != null) {
                // Nothing is sent when the page's urls array is empty.
                fragment.webView.loadUrl("javascript:if(urls.length>0){android.openImages(urls.join(';;;'),'0');}");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * position must be an article page. Shows its category, marks it read and syncs the star.
     */
    void showNewsAt(int position) {
        // Rejects the blank page too, since its index equals newsList.size().
        if (position < 0 || position >= newsList.size()) {
            return;
        }
        News2 item = newsList.get(position);
        categoryId = item.catId;
        serviceId = item.serviceId;
        loadCategory(categoryId, serviceId);
        categoryText.setText(categoryName(serviceId, categoryId));

        // onCreateOptionsMenu reads these on the rebuild that invalidateOptionsMenu triggers
        // below.
        shareMenuVisible = true;
        favoriteMenuVisible = true;
        settingsMenuVisible = true;
        galleryMenuVisible = true;

        // Ids are numeric; the read row is what the lists show as read.
        int newsId = Integer.parseInt(item.itemId.trim());
        // itemId must trim to an integer or parseInt above throws. An existing Read row is reused,
        // so viewing an article again adds nothing.
        if (Read.findByNewsId(newsId) == null) {
            Read read = new Read();
            read.newsId = newsId;
            read.save();
        }
        // Recomputed on every show so the star matches the article now on screen.
        starred = Star.findByNewsId(newsId) != null;
        invalidateOptionsMenu();
    }

    /**
     * Animates the toolbar and status bar to the colours of the category.
     */
    void loadCategory(String categoryId, String serviceId) {
        // Each animation runs 500 ms from the stored colour to the scheme's. The fields take the
        // target at once, so a call during a running animation starts from the previous target
        // rather than the colour on screen.
        ColorScheme scheme = AppUtils.categoryFor(serviceId, categoryId);

        ValueAnimator toolbarAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), toolbarColor, scheme.getPrimaryColor());
        toolbarAnimator.addUpdateListener(new DetailToolbarColorListener(this));
        toolbarAnimator.setDuration(500);
        toolbarAnimator.start();
        toolbarColor = scheme.getPrimaryColor();

        ValueAnimator statusAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), statusColor, scheme.getDarkColor());
        statusAnimator.addUpdateListener(new DetailAnimationListener(this));
        statusAnimator.setDuration(500);
        statusAnimator.start();
        statusColor = scheme.getDarkColor();
    }

    /**
     * The title of the main tab that lists the service's category, or "" when no tab does.
     */
    private static String categoryName(String serviceId, String categoryId) {
        // Seven tab fragments are built on every call only to read their arguments. A tab matches
        // when its service equals serviceId and its category equals the trimmed categoryId, so " 5
        // " matches a tab whose category is "5"; a null categoryId matches none.
        CategoryFragmentBase[] tabs = {IranianFoodFragment.newInstance(), InternationalFoodFragment.newInstance(),
                AppetizersFragment.newInstance(), SaladsFragment.newInstance(), DrinksFragment.newInstance(),
                DessertsFragment.newInstance(), SideDishesFragment.newInstance()};
        for (CategoryFragmentBase tab : tabs) {
            Bundle args = tab.getArguments();
            if (args.getString("service").equals(serviceId) && categoryId != null
                    && args.getString("category").equals(categoryId.trim())) {
                return tab.getTitle();
            }
        }
        return "";
    }

    /**
     * The next page of the list: the trailing blank page is replaced by the new articles, and
     * comes back at the end when still more exist.
     */
    public void onEvent(DishEntityPair event) {
        // Only the result for the current list request counts; once pageRequest is null every
        // result is ignored.
        if (pageRequest == null || !pageRequest.equals(event.getEntity())) {
            return;
        }
        loadingMore = false;
        // The bounds and type checks keep an article page from being removed if the blank one is
        // already gone.
        if (loadMorePosition < pagerAdapter.getCount() && pagerAdapter.getFragment(loadMorePosition) instanceof BlankFragment) {
            pagerAdapter.removeFragment(loadMorePosition);
        }
        Dish dish = event.getDish();
        if (dish != null && dish.items != null) {
            // Only the valid items are appended, to newsList and the adapter in the same order.
            for (News2 item : dish.getValidItems()) {
                newsList.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, newsOptions));
            }
            // Example: ten articles with the blank at 10, then ten valid items, give articles 0 to
            // 19 and the blank at 20. Without a valid first item no blank page returns.
            if (dish.hasValidFirstItem()) {
                loadMorePosition = newsList.size();
                pagerAdapter.addFragment(BlankFragment.newInstance());
            }
        }
        pagerAdapter.notifyDataSetChanged();
        // currentPage may be the old blank index; with new articles it now names the first of
        // them, so 10 with size 20 shows article 10. With none, 10 < 10 fails and nothing is
        // shown.
        if (currentPage < newsList.size()) {
            showNewsAt(currentPage);
        }
    }

    /**
     * The next page failed: the page number goes back, so the blank page asks for it again when
     * it is reached next time.
     */
    public void onEvent(EntityProvider event) {
        if (pageRequest != null && pageRequest.equals(event.getEntity())) {
            loadingMore = false;
            // Example: a request that failed for page 3 goes back to 2.
            pageRequest.setId(pageRequest.getId() - 1);
            Toast.makeText(this, "خطا در دریافت مطالب ، لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
        }
    }

    private NewsFragment currentNewsFragment() {
        // Returns null for the blank page or an index beyond the adapter.
        if (pager.getCurrentItem() < pagerAdapter.getCount()) {
            ContentFragment fragment = pagerAdapter.getFragment(pager.getCurrentItem());
            if (fragment instanceof NewsFragment) {
                return (NewsFragment) fragment;
            }
        }
        return null;
    }

    private void toggleFavorite() {
        // The blank page has no article to star.
        if (pager.getCurrentItem() >= newsList.size()) {
            return;
        }
        News2 item = newsList.get(pager.getCurrentItem());
        Star star = Star.findByNewsId(Integer.parseInt(item.itemId.trim()));
        // With no star yet one is added from the article; a second tap finds it and deletes it.
        if (star == null) {
            Star.fromRecord(item);
            starred = true;
            Toast.makeText(this, "مطلب به پیشخوان شما اضافه شد .", Toast.LENGTH_SHORT).show();
        } else {
            star.delete();
            starred = false;
            Toast.makeText(this, "مطلب از پیشخوان شما حذف شد .", Toast.LENGTH_SHORT).show();
        }
        // Rebuilds the menu so the star icon follows starred.
        invalidateOptionsMenu();
        // The favourites page follows the change.
        CookingApplication.getBus().post(new NutritionHolder(item));
    }

    private void shareNews() {
        NewsFragment fragment = currentNewsFragment();
        if (fragment == null) {
            return;
        }
        String shareBody = fragment.getShareText();
        // An empty share text means nothing is sent.
        if (!shareBody.equals("")) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Indexing newsList by the current page holds here because, in the pages built by this
            // class, a NewsFragment sits only at article positions.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, newsList.get(pager.getCurrentItem()).itemTitle);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "اشتراک خبر"));
        }
    }

    /**
     * Asks for the reader's banner; the answer comes back as MealStep or StepHolder.
     */
    public void loadBanner() {
        // A new Step per call, so replies to any earlier request fail the identity check in the
        // handlers.
        bannerRequest = new Step();
        bannerRequest.text = "DetailActivity";
        CookingApplication.getBus().post(bannerRequest);
    }

    public void onEvent(MealStep event) {
        if (event.step == bannerRequest && banner != null) {
            Banner2 model = event.meal;
            // A missing or blank image is handled like a failed request: the banner hides and the
            // retry countdown starts.
            if (model == null || model.image == null || model.image.trim().length() == 0) {
                banner_layout.setVisibility(View.GONE);
                handleBannerError();
                return;
            }
            // The application context ties the image load to the application's lifecycle rather
            // than this activity's.
            Glide.with(CookingApplication.getAppContext()).load(model.image).listener(new DetailBannerListener(this)).into(banner);
            banner.setOnClickListener(new BannerClickListener(this, model));
        }
    }

    public void onEvent(StepHolder event) {
        // A StepHolder for this request hides the banner and starts the countdown, like an empty
        // MealStep.
        if (event.step == bannerRequest && banner_layout != null) {
            banner_layout.setVisibility(View.GONE);
            handleBannerError();
        }
    }

    /**
     * A banner that failed is replaced by the next one when the countdown ends.
     */
    void handleBannerError() {
        // The old countdown is stopped and a new one started, so each failure waits a full
        // countdown before onFinish asks again.
        bannerTimer.stop();
        bannerTimer = TimerFactory.createTimer(this);
        bannerTimer.start();
    }

    @Override
    public void onFinish() {
        // Each finished countdown requests a new banner through the same Step round trip.
        loadBanner();
    }

    /**
     * Called for the keep-screen-on switch.
     */
    @Override
    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 0 white, 1 sepia, 2 quartz, 3 dark; applied to the loaded pages. The activity's own
     * setTheme(style resource id) has the same signature, so any larger value is a window theme.
     */
    @Override
    public void setTheme(int theme) {
        if (theme > 3) {
            super.setTheme(theme);
            return;
        }
        String script;
        // Only 3 selects the dark script; 0, 1 and 2 all run setLight and are told apart only by
        // the background colour sent next.
        if (theme == 3) {
            script = "javascript:setDark()";
        } else {
            script = "javascript:setLight()";
        }
        runScript(script);
        // The colour comes from Prefs, not from theme, and is placed between single quotes in the
        // call.
        runScript("javascript:setBackgroundColor('" + Prefs.getBackgroundColor() + "')");
    }

    @Override
    public void setBrightness(int progress) {
        // -1 is automatic: the window's own brightness comes back.
        if (progress == -1) {
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = originalBrightness;
            getWindow().setAttributes(layout);
        } else {
            // Other values go through setScreenBrightness's 0 to 255 scaling.
            setScreenBrightness(progress);
        }
    }

    @Override
    public void setScale(double scale) {
        // Example: 1.2 runs setFontSize('1.2em').
        runScript("javascript:setFontSize('" + Double.toString(scale) + "em')");
    }

    @Override
    public void setFontFamily(String name) {
        // The name is placed between single quotes unchanged.
        runScript("javascript:setFont('" + name + "')");
    }

    private void runScript(String script) {
        // Reaches every page the adapter holds; pages whose WebView is null are skipped and do not
        // receive this script.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ContentFragment fragment = pagerAdapter.getFragment(i);
            if (fragment instanceof NewsFragment && ((NewsFragment) fragment).webView != null) {
                ((NewsFragment) fragment).webView.loadUrl(script);
            }
        }
    }

    /**
     * The float cast matters: integer division would give 0 for every value under 255. Example:
     * 128 gives about 0.502, and 255 gives 1.0.
     */
    private void setScreenBrightness(int brightness) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 0 to 255 onto the window's 0 to 1.
        layout.screenBrightness = (float) brightness / 255;
        getWindow().setAttributes(layout);
    }
}
