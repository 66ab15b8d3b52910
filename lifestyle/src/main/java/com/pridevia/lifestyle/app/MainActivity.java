/*
 * Applies the saved night-mode flag as a theme before super.onCreate, builds eight pages and opens
 * on the start page. It then starts three flows that answer over the event bus. For the banner,
 * requestBanner posts a BannerRequest, and only a BannerLoaded or BannerFailed that carries that
 * same request object is acted on. An empty or failed banner hides the slot and restarts the
 * timer, and onTimeout asks again. The app bar's scroll offset becomes swipe enable or disable
 * events between onStart and onStop.
 */
package com.pridevia.lifestyle.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.MainPagerAdapter;
import com.pridevia.lifestyle.fragments.main.AllFragment;
import com.pridevia.lifestyle.fragments.main.AllRequestsFragment;
import com.pridevia.lifestyle.fragments.main.ComFragment;
import com.pridevia.lifestyle.fragments.main.DashboardFragment;
import com.pridevia.lifestyle.fragments.main.FashionFragment;
import com.pridevia.lifestyle.fragments.main.IdentityFragment;
import com.pridevia.lifestyle.fragments.main.LifestyleFragment;
import com.pridevia.lifestyle.fragments.main.RelationshipFragment;
import com.pridevia.lifestyle.holders.BannerFailed;
import com.pridevia.lifestyle.holders.BannerLoaded;
import com.pridevia.lifestyle.holders.BannerRequest;
import com.pridevia.lifestyle.holders.MaintenanceEvent;
import com.pridevia.lifestyle.holders.SwipeDisableEvent;
import com.pridevia.lifestyle.holders.SwipeEnableEvent;
import com.pridevia.lifestyle.holders.VersionHolder;
import com.pridevia.lifestyle.models.Banner2;
import com.pridevia.lifestyle.util.AppSettings;
import com.pridevia.lifestyle.util.CategoryTheme;
import com.pridevia.lifestyle.util.LayoutUtils;
import com.pridevia.lifestyle.util.NotificationHandler;
import com.pridevia.lifestyle.util.RepeatingTask;
import com.pridevia.lifestyle.util.TimeoutListener;
import com.pridevia.lifestyle.util.TimerFactory;

import java.io.File;
import java.util.Calendar;

/**
 * The launcher: main tabs with the start page, search, the rotating banner, the version check,
 * night mode, clear cache, about and the exit confirmation; opens what a push message names.
 */
public class MainActivity extends BaseActivity implements TimeoutListener, AppBarLayout.OnOffsetChangedListener {
    public AppBarLayout appBarLayout;
    public MainPagerAdapter pagerAdapter;
    public TabLayout tabs;
    public ViewPager viewPager;
    public Window statusBar;
    public FrameLayout banner_layout;
    ImageView banner;
    int appBarColor;
    int statusColor;
    RepeatingTask bannerTimer;
    boolean nightMode;
    private BannerRequest bannerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate and setContentView, because the theme has to be set before
        // any view is inflated. The flag is also kept for the menu title and the suggestion
        // dialog.
        nightMode = AppSettings.isDarkMode();
        if (nightMode)
            setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LayoutUtils.setRtl(this);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        banner = (ImageView) findViewById(R.id.banner);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Registered before requestBanner and checkVersion below, so their answers on the bus can
        // reach this activity.
        LifestyleApp.getEventBus().register(this);
        // Counted on every creation, including the restart that switching night mode does, and
        // that count decides the rate button's color on exit.
        AppSettings.incrementLaunchCount();
        NotificationHandler.create(this);

        appBarColor = CategoryTheme.ALL.getPrimaryColor();
        statusColor = CategoryTheme.ALL.getSecondaryColor();
        statusBar = getWindow();
        statusBar.setStatusBarColor(statusColor);
        appBarLayout.setBackgroundColor(appBarColor);

        LayoutUtils.setLtr(viewPager);
        LayoutUtils.setLtr(tabs);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // The indexes are the page indexes of AllFragment's tiles.
        pagerAdapter.addFragment(ComFragment.newInstance());
        pagerAdapter.addFragment(IdentityFragment.newInstance());
        pagerAdapter.addFragment(FashionFragment.newInstance());
        pagerAdapter.addFragment(RelationshipFragment.newInstance());
        pagerAdapter.addFragment(LifestyleFragment.newInstance());
        pagerAdapter.addFragment(AllRequestsFragment.newInstance());
        pagerAdapter.addFragment(AllFragment.newInstance());
        pagerAdapter.addFragment(DashboardFragment.newInstance("0", "0"));
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (eight) keeps every page alive off screen.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabs.setupWithViewPager(viewPager);
        LayoutUtils.setupTabs(viewPager, tabs);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        // Opens on the start page (AllFragment), the one before the last.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 2);

        // bannerTimer must be non-null by onDestroy, which stops it; hideBanner later replaces it
        // with a fresh one.
        bannerTimer = TimerFactory.createTimer(this);
        requestBanner();
        LifestyleApp.getAppComponent().checkVersion();
        showNightModeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LifestyleApp.getEventBus().unregister(this);
        // Stops whichever timer hideBanner created last, or the first one if the banner was never
        // hidden.
        bannerTimer.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // Offset 0 means the app bar is fully expanded. Any other offset posts SwipeDisableEvent,
        // and one event goes out for every offset change.
        if (offset == 0)
            LifestyleApp.getEventBus().post(new SwipeEnableEvent());
        else
            LifestyleApp.getEventBus().post(new SwipeDisableEvent());
    }

    public void requestBanner() {
        // A new request object is made each time, and the handlers compare by identity. A reply to
        // an older request, or to another screen's request, is therefore ignored.
        bannerRequest = new BannerRequest("MainActivity");
        LifestyleApp.getEventBus().post(bannerRequest);
    }

    public void onEvent(BannerLoaded event) {
        if (event.getRequest() != bannerRequest)
            return;
        Banner2 model = event.getBanner();
        // A null banner, a null image, or an image of only spaces all count as no banner.
        if (model == null || model.image == null || model.image.trim().isEmpty()) {
            hideBanner();
            return;
        }
        // The load result goes to BannerLoadListener, and a tap opens the banner's item through
        // ItemOpenListener.
        Glide.with(this).load(model.image).listener(new BannerLoadListener(this)).into(banner);
        banner.setOnClickListener(new ItemOpenListener(this, model));
    }

    public void onEvent(BannerFailed event) {
        if (event.getRequest() == bannerRequest)
            hideBanner();
    }

    /** No banner to show: ask again when the timer runs out. */
    void hideBanner() {
        banner_layout.setVisibility(View.GONE);
        // The old timer is stopped before it is replaced, so only one countdown is running when
        // onTimeout calls requestBanner again.
        bannerTimer.stop();
        bannerTimer = TimerFactory.createTimer(this);
        bannerTimer.start();
    }

    @Override
    public void onTimeout() {
        requestBanner();
    }

    public void onEvent(VersionHolder event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("نسخه جدید");
        builder.setMessage("نسخه ی جدیدی از نرم افزار منتشر شده است . لطفا نرم افزار را بروز رسانی کنید .");
        // Not cancellable, so the only way past the dialog is its single button, which gets the
        // event through OpenUrlAndExitListener.
        builder.setCancelable(false);
        builder.setNeutralButton("بروز رسانی", new OpenUrlAndExitListener(this, event));
        builder.create().show();
    }

    public void onEvent(MaintenanceEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("سرور های برنامه در حال بروزرسانی می باشند. لطفا چند دقیقه بعد مراجعه کنید.");
        // Also not cancellable; its one button goes to ExitAppListener.
        builder.setCancelable(false);
        builder.setNeutralButton("خروج از برنامه", new ExitAppListener(this));
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new MainSearchQueryListener(this, searchItem));
        searchView.setQueryHint("جستجو ...");
        // The title names the mode the user would switch to, based on the flag read in onCreate.
        menu.findItem(R.id.action_night_mode).setTitle(nightMode ? "حالت روز" : "حالت شب");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_night_mode) {
            // The flipped flag is saved, and this activity finishes and then starts again with the
            // same intent, so the new onCreate applies the other theme.
            AppSettings.setDarkMode(!nightMode);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            startActivity(getIntent());
            return true;
        } else if (id == R.id.action_clear_cache) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("آیا مایل به حذف حافظه موقت برنامه هستید ؟");
            builder.setPositiveButton("بله", new ClearCacheListener(this));
            builder.setNegativeButton("خیر", null);
            builder.create().show();
            return true;
        } else if (id == R.id.action_about) {
            View about = LayoutInflater.from(this).inflate(R.layout.dialog_about, null);
            about.findViewById(R.id.feedback).setOnClickListener(new ShareFeedbackListener(this));
            new AlertDialog.Builder(this).setView(about).setCancelable(true).create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("آیا برای خروج مطمئن هستید ؟");
        builder.setPositiveButton("بله", new ExitAppConfirmListener(this));
        builder.setNegativeButton("خیر", null);
        builder.setNeutralButton("امتیاز به برنامه", new RateAppListener(this));
        AlertDialog alert = builder.create();
        // AlertDialog buttons exist only after show, so the neutral button is colored afterwards.
        alert.show();
        // The rate button stands out on the first two launches only.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(AppSettings.getLaunchCount() <= 2
                ? Color.parseColor("#E91E63") : Color.parseColor("#8a8a8a"));
    }

    /** Deletes a folder and everything in it. */
    public static void deleteCache(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles returns null for a plain file or a folder it can't read, which ends the
        // recursion there. Children are removed first because a folder must be empty before
        // File.delete can remove it.
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                deleteFile(child);
        file.delete();
    }

    /** Suggests night mode at night (and day mode by day) unless asked not to, or snoozed. */
    private void showNightModeDialog() {
        if (!AppSettings.isSuggestChangeTheme())
            return;
        Calendar calendar = Calendar.getInstance();
        // Day runs from 06:00 up to, but not including, 22:00: at 21:59 isDay is true, and at
        // 22:00 it is false.
        boolean isDay = calendar.get(Calendar.HOUR_OF_DAY) >= 6 && calendar.get(Calendar.HOUR_OF_DAY) < 22;
        long validTo = AppSettings.getSuggestDialogValidTo();
        // The dialog shows when no snooze time is stored (0 or less) or the stored one has passed,
        // and the mode doesn't suit the hour. Example: at 23:00 with night mode off, isDay is
        // false, which equals nightMode, so the dialog shows.
        if ((validTo <= 0 || calendar.getTimeInMillis() >= validTo) && isDay == nightMode) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(nightMode ? "آیا می خواهید حالت مطالعه در شب را غیر فعال کنید ؟"
                    : "آیا می خواهید حالت مطالعه در شب را فعال کنید ؟");
            builder.setPositiveButton("بله", new NightModeScheduleListener(this, isDay, calendar));
            builder.setNegativeButton("خیر", new NightModeScheduleSaver(this, isDay, calendar));
            builder.setNeutralButton("دیگه نپرس", new NightModeOffListener(this));
            builder.create().show();
        }
    }
}
