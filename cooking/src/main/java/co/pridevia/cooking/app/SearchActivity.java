/*
 * Shows search results for a keyword passed in the intent and keeps a rotating banner above them.
 * onCreate picks the theme before inflating, leaves when there is no keyword, colours the bars and
 * adds one results fragment. It then registers on the bus and posts a Step banner request. The
 * MealStep or StepHolder answer carrying that very Step either loads the image through Glide or
 * hides the banner and starts a new countdown, whose onFinish asks again. onPause and onResume
 * stop and restart that countdown.
 */
package co.pridevia.cooking.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.fragments.adoff.AdSearchFragment;
import co.pridevia.cooking.fragments.article.CategoryResultFragment;
import co.pridevia.cooking.models.Banner2;
import co.pridevia.cooking.util.AppUtils;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.util.FinishListener;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.util.Prefs;
import co.pridevia.cooking.util.RepeatingTask;
import co.pridevia.cooking.util.TimerFactory;
import co.pridevia.cooking.wrapper.MealStep;
import co.pridevia.cooking.wrapper.Step;
import co.pridevia.cooking.wrapper.StepHolder;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * Search results for the "keyword" extra: articles of the "service"/"category" extras, or ads
 * when the "com" extra is true. The toolbar's search view searches again on this screen.
 */
public class SearchActivity extends CalligraphyActivity implements FinishListener {
    public SystemBarTintManager tintManager;
    /**
     * Empty until onCreate reads the extras; when absent, service becomes "15" and category "0".
     */
    String keyword = "";
    String service = "";
    String category = "";
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.banner)
    public ImageView banner;
    /**
     * Replaced by a new instance each time the banner is hidden or its image is shown, so code
     * must read this field rather than keep an old reference.
     */
    RepeatingTask bannerTimer;
    /**
     * Set when onPause stops a running countdown, so onResume restarts it even while the banner is
     * hidden.
     */
    private boolean bannerTimerPaused;
    /**
     * Compared by identity with each answer's step, so answers to other screens' requests, or to
     * an older request of this screen, are ignored.
     */
    private Step bannerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Prefs.isDarkMode()) {
            setTheme(R.style.AppTheme_Dark);
        }
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        LayoutUtils.forceRtl(this);

        Bundle extras = getIntent().getExtras();
        // Returning here skips bus registration and timer creation, so bannerTimer stays null,
        // which onPause, onResume and onDestroy check for.
        if (extras == null || extras.getString("keyword") == null) {
            finish();
            return;
        }
        keyword = extras.getString("keyword");
        service = extras.getString("service", "15");
        category = extras.getString("category", "0");
        boolean isCom = extras.getBoolean("com", false);

        // Ad results use one fixed scheme; otherwise the colour follows the service and category
        // being searched.
        ColorScheme color = isCom ? ColorScheme.PRIDEVIA : AppUtils.categoryFor(service, category);
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(color.getDarkColor());
        toolbar.setBackgroundColor(color.getPrimaryColor());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("نتایج جستجو \"" + keyword + "\"");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Exactly one fragment goes into R.id.contentFragment, chosen by isCom.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isCom) {
            transaction.add(R.id.contentFragment, AdSearchFragment.newInstance("", keyword, ""));
        } else {
            transaction.add(R.id.contentFragment, CategoryResultFragment.newInstance(keyword, service, category));
        }
        transaction.commit();

        // Registered before the first request is posted, so its answer can reach the onEvent
        // methods.
        CookingApplication.getBus().register(this);
        // Created but not started; it starts when the banner is hidden or its image is shown.
        bannerTimer = TimerFactory.createTimer(this);
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CookingApplication.getBus().unregister(this);
        if (bannerTimer != null) {
            bannerTimer.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerTimer != null && bannerTimer.isRunning()) {
            bannerTimerPaused = true;
            bannerTimer.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: a countdown running at pause sets bannerTimerPaused, so it restarts here even
        // though the banner is hidden.
        if (bannerTimer != null && (banner_layout.getVisibility() == View.VISIBLE || bannerTimerPaused) && !bannerTimer.isRunning()) {
            bannerTimer.restart();
        }
        // Cleared on every resume, so a pause counts only for the next resume.
        bannerTimerPaused = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint("جستجو ...");
        // Opened with the current keyword; closing the search view closes the screen.
        MenuItemCompat.expandActionView(searchItem);
        searchView.setQuery(keyword, false);
        searchView.clearFocus();
        EditText searchText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        if (searchText != null) {
            searchText.setTextColor(Color.WHITE);
            searchText.setHintTextColor(0xccFFFFFF);
        }
        // Both listeners are attached only now, so the expansion and setQuery above reach neither
        // of them.
        searchView.setOnQueryTextListener(new SearchSubmitListener(this));
        MenuItemCompat.setOnActionExpandListener(searchItem, new SearchCollapseListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for the search screen's banner; the answer comes back as MealStep or StepHolder.
     */
    public void loadBanner() {
        bannerRequest = new Step();
        bannerRequest.text = "SearchActivity";
        CookingApplication.getBus().post(bannerRequest);
    }

    public void onEvent(MealStep event) {
        if (event.step == bannerRequest && banner != null) {
            Banner2 model = event.meal;
            // No banner to show: wait for the countdown as after a failure.
            if (model == null || model.image == null || model.image.trim().length() == 0) {
                hideBanner();
                return;
            }
            // Once the image is ready, the load listener shows banner_layout and restarts the
            // countdown; on failure it hides the layout.
            Glide.with(CookingApplication.getAppContext()).load(model.image).listener(new SearchBannerLoadListener(this)).into(banner);
            banner.setOnClickListener(new SearchModelClickListener(this, model));
        }
    }

    /**
     * A failed request hides the banner; the countdown asks again when it ends.
     */
    public void onEvent(StepHolder event) {
        if (event.step == bannerRequest) {
            hideBanner();
        }
    }

    private void hideBanner() {
        // Without the layout nothing changes, not even the timer.
        if (banner_layout != null) {
            banner_layout.setVisibility(View.GONE);
            // The running countdown is stopped and replaced, so the next request waits a full
            // countdown from now.
            bannerTimer.stop();
            bannerTimer = TimerFactory.createTimer(this);
            bannerTimer.start();
        }
    }

    @Override
    public void onFinish() {
        // Posts the next request only; the countdown is restarted when its answer arrives.
        loadBanner();
    }
}
