/*
 * Shows news articles as swipeable pages and recolours the toolbar and status bar to the category
 * of the article on screen. Intent extras fill the articles list and the adapter's pages in the
 * same order. With a loadEvent, a trailing NewsFragment2 loading page waits until onEvent,
 * delivered over the app bus while the screen is resumed, appends more items. Menu items star or
 * share the current page or open display settings, whose callbacks push colours, fonts and sizes
 * into that page's web view through JavaScript. A banner is requested on create, after each
 * failure and when the countdown ends.
 */
package com.pridevia.decoration.app;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.adapters.RemovableStatePagerAdapter;
import com.pridevia.decoration.data.Ranked;
import com.pridevia.decoration.data.SiteEntry;
import com.pridevia.decoration.fragments.news.NewsFragment;
import com.pridevia.decoration.fragments.news.NewsFragment2;
import com.pridevia.decoration.fragments.news.NewsFragmentBase;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Banner2;
import com.pridevia.decoration.models.Read;
import com.pridevia.decoration.models.Star;
import com.pridevia.decoration.settings.ColorScheme;
import com.pridevia.decoration.settings.CountdownFactory;
import com.pridevia.decoration.settings.Preferences;
import com.pridevia.decoration.settings.RepeatingTask;
import com.pridevia.decoration.settings.ResourceUtils;
import com.pridevia.decoration.settings.StringUtils;
import com.pridevia.decoration.settings.TimerCallback;
import com.pridevia.decoration.settings.ViewUtils;
import com.pridevia.decoration.views.DisplayCallback;
import com.pridevia.decoration.views.DisplaySettings;
import com.pridevia.decoration.views.ShowcaseHint;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DetailActivity extends BaseActivity implements TimerCallback, DisplayCallback, Callback<Banner2> {
    @Bind(R.id.toolbar) public Toolbar toolbar;
    @Bind(R.id.pager) public ViewPager pager;
    /**
     * Holds the pages in pager order. For article pages, position i matches articles.get(i), which
     * the star, share and showArticle code relies on.
     */
    RemovableStatePagerAdapter pagerAdapter;
    public com.readystatesoftware.systembartint.SystemBarTintManager tintManager;
    @Bind(R.id.refresh) public SwipeRefreshLayout refreshLayout;
    /**
     * Counts the articles added from the items extra and from onEvent; each loading page is
     * appended at this position.
     */
    private int itemCount = 0;
    /**
     * Starting page, read from the "visibleItem" extra with a default of 0. onEvent shows it again
     * once it holds an article page.
     */
    int visibleItem = 0;
    @Bind(R.id.banner) public ImageView banner;
    @Bind(R.id.title_layout) public LinearLayout title_layout;
    @Bind(R.id.cat_title) public TextView categoryText;
    /**
     * Pager position of the trailing NewsFragment2 loading page, which onEvent checks and removes
     * before new items are added.
     */
    private int loadEventPosition = 0;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    /**
     * Read once in onCreate to pick the theme and the page margin, so later changes to the
     * preference take effect only on the next create.
     */
    private boolean darkMode = false;
    /**
     * Set true by showArticle. onCreateOptionsMenu uses these flags for the share, star and
     * settings items, so all three stay hidden until an article is shown.
     */
    boolean shareEnabled = false;
    boolean starEnabled = false;
    boolean settingsEnabled = false;
    /**
     * Whether the current article has a Star record; it flips on each star tap and picks the
     * filled or the empty icon.
     */
    boolean starred = false;
    /**
     * Kept in the same order as the article pages in pagerAdapter.
     */
    ArrayList<Article> articles = new ArrayList<Article>();
    int statusBarColor;
    int toolbarColor;
    /**
     * Target colour of the last animation, not the colour on screen; the next animation starts
     * from it.
     */
    private int currentStatusBarColor;
    private int currentToolbarColor;
    /**
     * Request for more list items. When non-null, a loading page is appended, and onEvent only
     * accepts a SiteEntry whose ranked value equals it.
     */
    Ranked loadEvent = null;
    /**
     * False when the "disable_options" extra holds any string. It hides every menu item and is
     * passed to each NewsFragment.
     */
    boolean optionsVisible = true;
    boolean updatingEvent = false;
    /**
     * Category id of the last article shown, taken from StringUtils.getCategoryId; starts at 1.
     */
    int rank = 1;
    DisplaySettings displaySettings;
    /**
     * Stays true until showBanner runs; onResume resumes the countdown only after that.
     */
    private Boolean noBanner = true;
    /**
     * Window brightness from before this screen changed it, restored when the settings report -1.
     */
    private float originalBrightness;
    /**
     * Created in onCreate and cleared in onDestroy; failure retries only while it is non-null.
     */
    RepeatingTask countdown;
    /**
     * One-time display settings hint, shown at btn_banner; null when it was shown before.
     */
    ShowcaseHint showcase;
    /**
     * Service and category of the list being paged; the loading page takes their colours.
     */
    String siteId = null;
    String siteName = null;

    /**
     * Retrofit callback for a banner request; it hands the result to showBanner.
     */
    @Override
    public void success(Banner2 banner2, Response response) {
        showBanner(banner2, response);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        darkMode = Preferences.isDarkMode();

        // The theme has to be set before setContentView inflates the layout, or the dark style
        // would not reach the views.
        if (darkMode)
            setTheme(R.style.AppDetailBlackTheme);

        // Captured before any brightness change so that resetScreenBrightness can restore it.
        originalBrightness = getWindow().getAttributes().screenBrightness;

        setContentView(R.layout.activity_detail);

        // A stored brightness of 0 or less leaves the window brightness as it is.
        if (Preferences.getBrightness() > 0)
            setScreenBrightness((double) Preferences.getBrightness());

        if (Preferences.isKeepScreenOn()) {
            // Keep screen awake
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        ViewUtils.setActivityRtl(this);

        displaySettings = new DisplaySettings(this, this);

        refreshLayout.setColorSchemeResources(R.color.color_scheme_2_0, R.color.color_scheme_2_1, R.color.color_scheme_2_2, R.color.color_scheme_2_3);
        // The refresh layout only shows a spinner while loading; pull-to-refresh stays off.
        refreshLayout.setEnabled(false);

        articles = new ArrayList<Article>();

        tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        // Both current colours start at the detail defaults, so the first animateColors call fades
        // from them.
        currentStatusBarColor = statusBarColor = getResources().getColor(R.color.detail_status_bar);
        currentToolbarColor = toolbarColor = getResources().getColor(R.color.detail_toolbar);

        tintManager.setStatusBarTintColor(currentStatusBarColor);

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle("");

                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowHomeEnabled(true);
                supportActionBar.setDisplayUseLogoEnabled(false);
                supportActionBar.setHomeButtonEnabled(true);

                // Picks the back-arrow or forward-arrow icon font glyph by
                // ViewUtils.supportsRtl(); both are white at 25dp.
                if (ViewUtils.supportsRtl()) {
                    supportActionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this)
                            .iconTextRes(R.string.ic_arrow_back)
                            .iconColor(Color.parseColor("#ffffff"))
                            .iconSizeDp(25.0F).build());
                } else {
                    supportActionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this)
                            .iconTextRes(R.string.ic_arrow_forward)
                            .iconColor(Color.parseColor("#ffffff"))
                            .iconSizeDp(25.0F).build());
                }
            }
        }


        pagerAdapter = new RemovableStatePagerAdapter(getSupportFragmentManager());
        pager.setPageMargin(2);
        if (darkMode)
            pager.setPageMarginDrawable(R.color.page_margin_dark);
        else
            pager.setPageMarginDrawable(R.color.page_margin_light);
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);


        // There are three ways in: a list in "items", a single "item", or only an "id" to fetch.
        // With none of them the screen closes at once and the rest of onCreate is skipped.
        ArrayList<Article> items = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = getIntent().getExtras().getParcelable("loadEvent");
        visibleItem = getIntent().getExtras().getInt("visibleItem", 0);
        if (getIntent().getExtras().getString("disable_options") != null) {
            optionsVisible = false;
        }
        if (items == null) {
            Article item = getIntent().getExtras().getParcelable("item");
            if (item != null) {
                articles.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, optionsVisible));
                pagerAdapter.notifyDataSetChanged();
                showArticle(0);
            } else {
                String id = getIntent().getExtras().getString("id");
                if (id == null) {
                    finish();
                    return;
                } else {
                    // Shows the spinner 100 ms later while the article with this id loads;
                    // DetailNewsCallback receives the result.
                    refreshLayout.postDelayed(new DetailRefreshRunnable(this), 100L);
                    DecorationApp.getAppState().getAppApi().loadNewsDetail(id, new DetailNewsCallback(this));
                }
            }
        } else {
            // Each item gets its page in the same order as articles, and siteId and siteName end
            // up holding the last item's service and category.
            for (Article item : items) {
                itemCount++;
                siteId = item.serviceId;
                siteName = item.catId;
                articles.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, optionsVisible));
            }
            // With 5 items, the articles fill positions 0 to 4 and loadEventPosition becomes 5.
            if (loadEvent != null) {
                // Extra last page, replaced once more items arrive
                loadEventPosition = itemCount;
                pagerAdapter.addFragment(NewsFragment2.newInstance());
            }
            pagerAdapter.notifyDataSetChanged();
        }
        pager.addOnPageChangeListener(new DetailPageChangeListener(this));
        // Skipped on the id path, where articles stays empty until the detail load returns.
        if (articles.size() > 0) {
            showArticle(visibleItem);
            pager.setCurrentItem(visibleItem);
        }
        title_layout.setOnClickListener(new DetailTitleClickListener(this));
        countdown = CountdownFactory.createCountdown(this);
        // The hint is created only while the display settings preference is false.
        if (!Preferences.isShowDisplaySettings())
            showcase = new ShowcaseHint(this, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0646\u0645\u0627\u06cc\u0634 \u0645\u0637\u0644\u0628 \u0627\u0632 \u0627\u06cc\u0646\u062c\u0627");
        // First banner request; later ones come from failure and onFinish.
        requestBanner();
    }

    /**
     * Animates the toolbar and status bar to the colours ResourceUtils gives for a service and
     * category, without changing the shown article.
     */
    void loadSite(String serviceId, String categoryId) {
        ColorScheme colorScheme = ResourceUtils.resolveCategory(serviceId, categoryId);
        animateColors(colorScheme.getDarkColor(), colorScheme.getColor());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings_item) {
            View anchor = findViewById(R.id.settings_item);
            displaySettings.show(anchor);
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.star_item) {
            if (starred) {
                Star.findByNewsId(Integer.parseInt(articles.get(pager.getCurrentItem()).id.trim())).delete();
                starred = false;
                invalidateOptionsMenu();
                Toast.makeText(this, "\u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0627\u0632 \u067e\u06cc\u0634\u062e\u0648\u0627\u0646 \u0634\u0645\u0627 \u062d\u0630\u0641 \u0634\u062f .", Toast.LENGTH_SHORT).show();
            } else {
                Star.fromArticle(articles.get(pager.getCurrentItem()));
                starred = true;
                invalidateOptionsMenu();
                Toast.makeText(this, "\u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0628\u0647 \u067e\u06cc\u0634\u062e\u0648\u0627\u0646 \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f .", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.share_item) {
            // Shares the fragment's title text as the body and the article title as the subject;
            // nothing is sent when that title is empty.
            Article article = articles.get(pager.getCurrentItem());
            NewsFragmentBase fragment = pagerAdapter.getFragment(pager.getCurrentItem());

            if (fragment != null && article != null) {


                String shareBody = fragment.getTitle();
                if (!shareBody.equals("")) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, article.title);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0628\u0631"));
                }
            }
        }
        // Every item except home also goes on to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause has stopped it; an answer that comes later starts no new one.
        countdown = null;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the register in onResume, so onEvent arrives only while the screen is in
        // front.
        DecorationApp.getBus().unregister(this);

            // Stops a running countdown so no banner refresh fires while the screen is paused.
            if (countdown != null)
                if (countdown.isRunning())
                    countdown.stop();

    }

    @Override
    protected void onResume() {
        super.onResume();

        DecorationApp.getBus().register(this);

            // The countdown resumes only after a banner has been shown, and only if it is not
            // already running.
            if (countdown != null)
                if (!noBanner && !countdown.isRunning()) {
                    countdown.resume();
                }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);


        MenuItem shareMenuItem = menu.findItem(R.id.share_item);
        MenuItem starMenuItem = menu.findItem(R.id.star_item);
        MenuItem settingsMenuItem = menu.findItem(R.id.settings_item);

        // Icons are drawn in white from icon font strings; the filled or empty star follows
        // starred.
        if (optionsVisible) {
            int starIconRes = R.string.ic_fav_empty;
            if (starred)
                starIconRes = R.string.ic_fav_full;
            shareMenuItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_share).iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());
            starMenuItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(starIconRes).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
            settingsMenuItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_settings).iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());

            shareMenuItem.setVisible(shareEnabled);
            starMenuItem.setVisible(starEnabled);
            settingsMenuItem.setVisible(settingsEnabled);
        } else {
            shareMenuItem.setVisible(false);
            settingsMenuItem.setVisible(false);
            starMenuItem.setVisible(false);
        }

        // The menu is rebuilt on every invalidateOptionsMenu, so while the preference is false
        // this posts DetailBannerRunnable 500 ms later each time.
        if (!Preferences.isShowDisplaySettings()) {
            banner.postDelayed(new DetailBannerRunnable(this), 500L);
        }


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Bus event that carries new list items. Example: pages 0 to 4 are articles and the loading
     * page is at 5. An entry with 3 usable items removes page 5, appends pages 5 to 7, raises
     * itemCount to 8 and puts a new loading page at 8. When hasValidItems is false, no loading
     * page is added again, so paging stops.
     */
    public void onEvent(SiteEntry entry) {
        if (entry.getRanked().equals(loadEvent)) {
            updatingEvent = false;
            // Drop the trailing loading page before appending the new items
            NewsFragmentBase fragment = pagerAdapter.getFragment(loadEventPosition);
            // The instanceof check stops an article page from being removed when the position no
            // longer holds the loading page.
            if (fragment != null && (fragment instanceof NewsFragment2)) {
                pagerAdapter.removeFragment(loadEventPosition);
            }
            updatingEvent = false;
            if (entry.getSite() != null && entry.getSite().getValidItems() != null) {
                for (Article item : entry.getSite().getValidItems()) {
                    // Placeholder items are skipped and don't advance itemCount, which keeps
                    // positions in step with articles.
                    if (!item.isPlaceholder()) {
                        itemCount++;
                        pagerAdapter.addFragment(NewsFragment.newInstance(item, optionsVisible));
                        articles.add(item);
                    }
                }
                if (loadEvent != null && entry.getSite().hasValidItems()) {
                    loadEventPosition = itemCount;
                    pagerAdapter.addFragment(NewsFragment2.newInstance());
                }
                pagerAdapter.notifyDataSetChanged();
                // Refreshes the colours and the menu for visibleItem only when that position now
                // holds an article page.
                if (pagerAdapter.getFragment(visibleItem) instanceof NewsFragment)
                    showArticle(visibleItem);
            }
        }
    }

    /**
     * Applies the article's category colours and title, enables the menu items, records the
     * article as read once per news id, and sets starred from its Star record. Both star branches
     * call invalidateOptionsMenu so the icons follow.
     */
    final void showArticle(int position) {
        Article item = articles.get(position);
        if (item != null) {
            final ColorScheme colorScheme = ResourceUtils.resolveCategory(item.serviceId, item.catId);
            rank = StringUtils.getCategoryId(item.serviceId, item.catId);
            animateColors(colorScheme.getDarkColor(), colorScheme.getColor());
            String categoryName = StringUtils.getCategoryName(item.serviceId, item.catId);
            // An empty category name leaves the previous title text in place.
            if (!categoryName.equals(""))
                categoryText.setText("\u0627\u062e\u0628\u0627\u0631 " + categoryName);
            shareEnabled = true;
            starEnabled = true;
            settingsEnabled = true;

            // A Read record is saved only when none exists for this id, so repeat views add no
            // duplicates.
            Read read = Read.findByNewsId(Integer.parseInt(item.id.trim()));
            if (read == null) {
                Read readObj = new Read();
                readObj.newsId = Integer.parseInt(item.id.trim());
                readObj.save();
            }
            Star star = Star.findByNewsId(Integer.parseInt(item.id.trim()));
            if (star == null) {
                starred = false;
                invalidateOptionsMenu();
            } else {
                starred = true;
                invalidateOptionsMenu();
            }

        } else {
            categoryText.setText("");
        }
    }


    /**
     * Both animations run for 500 ms with ArgbEvaluator, starting from the current colours. The
     * current values are set to the targets at once, so a call made mid-animation starts from the
     * earlier target rather than from the colour on screen.
     */
    public void animateColors(int toColor, int toggleColor) {
        // Toolbar
        ValueAnimator toggleAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), currentToolbarColor, toggleColor);
        toggleAnimator.addUpdateListener(new DetailToolbarColorListener(this));
        toggleAnimator.setDuration(500);
        toggleAnimator.start();
        currentToolbarColor = toggleColor;

        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), currentStatusBarColor, toColor);
        colorAnimator.addUpdateListener(new DetailAnimatorListener(this));
        colorAnimator.setDuration(500);
        colorAnimator.start();

        // Status Bar
        currentStatusBarColor = toColor;

    }

    /**
     * Takes a value on a 0 to 255 scale and stores it as the window's 0 to 1 brightness; for
     * example, 128 becomes about 0.502.
     */
    private void setScreenBrightness(double brightness) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = (float) brightness / 255;
        getWindow().setAttributes(layout);
    }

    private void resetScreenBrightness() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = originalBrightness;
        getWindow().setAttributes(layout);
    }

    /**
     * noBanner is cleared only when the banner view is bound, and the click listener receives this
     * banner's data.
     */
    public void showBanner(Banner2 banner2, Response response) {
        if (banner != null) {
            noBanner = false;
            Glide.with(DecorationApp.getAppContext()).load(banner2.image).listener(new DetailImageListener(this)).into(banner);
            banner.setOnClickListener(new BannerClickListener(this,banner2));
        }

    }

    @Override
    public void failure(RetrofitError error) {
        // Each failure hides the banner area and sends another request right away, until the
        // screen is destroyed.
        if (countdown != null) {
            banner_layout.setVisibility(View.GONE);
            requestBanner();
        }
    }

    /**
     * Each request uses the placement name "DetailActivity" and this activity as its callback, so
     * results come back to success or failure.
     */
    public void requestBanner() {
        DecorationApp.getAppState().getAppApi().loadBanner("DetailActivity", this);
    }

    /**
     * When the countdown ends, through TimerCallback, a new banner is fetched.
     */
    @Override
    public void onFinish() {
        requestBanner();
    }

    /**
     * Acts only on the current page, and only when it is a NewsFragment. Positions 0 to 3 set its
     * background to #FFFFFF, #f8edce, #EEEEEE or #303030; positions 0 to 2 call setLight and 3
     * calls setDark. The dark mode preference changes with a long toast, and the theme follows
     * only on the next onCreate. Any other position does nothing.
     */
    @Override
    public void onColorChanged(int position) {
        NewsFragmentBase fragment = pagerAdapter.getFragment(pager.getCurrentItem());

        if (fragment instanceof NewsFragment) {
            NewsFragment newsFragment = (NewsFragment) fragment;

            switch (position) {
                case 0:
                    if (Preferences.isDarkMode() == true) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f . \u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u0637 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u0634\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        Preferences.setDarkMode(false);
                    }
                    Preferences.setDarkMode(false);
                    newsFragment.webView.loadUrl("javascript:setLight()");
                    newsFragment.webView.loadUrl("javascript:setBackgroundColor('#FFFFFF')");
                    break;
                case 1:
                    if (Preferences.isDarkMode() == true) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f . \u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u0637 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u0634\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        Preferences.setDarkMode(false);
                    }
                    Preferences.setDarkMode(false);
                    newsFragment.webView.loadUrl("javascript:setLight()");
                    newsFragment.webView.loadUrl("javascript:setBackgroundColor('#f8edce')");
                    break;
                case 2:
                    if (Preferences.isDarkMode() == true) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f . \u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u0637 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u0634\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        Preferences.setDarkMode(false);
                    }
                    newsFragment.webView.loadUrl("javascript:setLight()");
                    newsFragment.webView.loadUrl("javascript:setBackgroundColor('#EEEEEE')");
                    break;
                case 3:
                    if (Preferences.isDarkMode() == false) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u0641\u0639\u0627\u0644 \u0634\u062f . \u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0627\u0631\u06cc\u06a9 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        Preferences.setDarkMode(true);
                    }
                    newsFragment.webView.loadUrl("javascript:setDark()");
                    newsFragment.webView.loadUrl("javascript:setBackgroundColor('#303030')");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The font name goes inside a quoted JavaScript string for setFont in the current page's web
     * view; loading pages are skipped.
     */
    @Override
    public void onFontChanged(String fontName) {
        NewsFragmentBase fragment = pagerAdapter.getFragment(pager.getCurrentItem());

        if (fragment instanceof NewsFragment) {
            NewsFragment newsFragment = (NewsFragment) fragment;

            newsFragment.webView.loadUrl("javascript:setFont('" + fontName + "')");
        }
    }

    /**
     * The size is sent in em units; for example, 1.2 becomes setFontSize('1.2em').
     */
    @Override
    public void onFontSizeChanged(double fontSize) {
        NewsFragmentBase fragment = pagerAdapter.getFragment(pager.getCurrentItem());

        if (fragment instanceof NewsFragment) {
            NewsFragment newsFragment = (NewsFragment) fragment;

            newsFragment.webView.loadUrl("javascript:setFontSize('" + Double.toString(fontSize) + "em')");
        }
    }

    /**
     * -1 restores the brightness from before this screen; any other value goes through the 0 to
     * 255 scaling of setScreenBrightness.
     */
    @Override
    public void onBrightnessChanged(int value) {
        if (value == -1)
            resetScreenBrightness();
        else
            setScreenBrightness(value);
    }

    @Override
    public void onKeepScreenOnChanged(boolean value) {
        if (!value)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * finish and both start overrides apply the same slide_in_right and slide_out_left transition
     * to every screen change made from here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
