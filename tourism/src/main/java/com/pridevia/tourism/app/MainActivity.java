/*
 * Picks the theme from the stored night-mode flag. It then sets up a seven-page MainPagerAdapter,
 * the tinted status bar, the banner and a PeriodicTask timer whose onTick reloads the banner. A
 * banner request goes through the site API. On success, Glide loads the image into the banner view
 * and a click listener is attached. On failure or an empty reply, the timer is restarted and the
 * banner area hidden. Bus events raise the version and maintenance dialogs, and the app bar offset
 * switches pull-to-refresh. The bus registration lasts from onCreate to onDestroy, and the offset
 * listener lasts from onStart to onStop.
 */
package com.pridevia.tourism.app;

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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.adapters.MainPagerAdapter;
import com.pridevia.tourism.data.MaintenanceNotice;
import com.pridevia.tourism.data.RefreshDisableEvent;
import com.pridevia.tourism.data.RefreshEnableEvent;
import com.pridevia.tourism.data.VersionHolder;
import com.pridevia.tourism.fragments.main.AllFragment;
import com.pridevia.tourism.fragments.main.AllFragment2;
import com.pridevia.tourism.fragments.main.ArtAndTravelFragment;
import com.pridevia.tourism.fragments.main.ComFragment;
import com.pridevia.tourism.fragments.main.DashboardFragment;
import com.pridevia.tourism.fragments.main.IranTourismFragment;
import com.pridevia.tourism.fragments.main.WorldTourismFragment;
import com.pridevia.tourism.models.Banner;
import com.pridevia.tourism.util.AppSettings;
import com.pridevia.tourism.util.DeepLinkHandler;
import com.pridevia.tourism.util.PeriodicTask;
import com.pridevia.tourism.util.RtlUtils;
import com.pridevia.tourism.util.ThemeColor;
import com.pridevia.tourism.util.TickListener;
import com.pridevia.tourism.util.TimerFactory;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The launcher: the main pager with its tabs, the main banner, the version check, push routing
 * and the main menu (search, night mode, clear cache, about).
 */
public class MainActivity extends CalligraphyActivity implements TickListener, AppBarLayout.OnOffsetChangedListener {

    MainPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    TabLayout tabs;
    AppBarLayout appBarLayout;
    SystemBarTintManager statusBar;
    View banner_layout;
    ImageView banner;
    /**
     * Both colours start from ThemeColor.ALL and are applied to the status bar and app bar in
     * onCreate.
     */
    int appBarColor = ThemeColor.ALL.getPrimaryColor();
    int statusBarColor = ThemeColor.ALL.getDarkColor();
    boolean darkMode = false;
    PeriodicTask timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView because setTheme must run before the views are inflated.
        darkMode = AppSettings.isDarkMode();
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        }
        setContentView(R.layout.activity_main);
        RtlUtils.setRtlLayout(this);
        // Runs on every onCreate, which includes the restart triggered by the night-mode menu
        // item.
        AppSettings.incrementLaunchCount();
        App.getBus().register(this);
        DeepLinkHandler.create(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);
        banner_layout = findViewById(R.id.bannerLayout);
        banner = (ImageView) findViewById(R.id.bannerImage);

        statusBar = new SystemBarTintManager(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setStatusBarTintColor(statusBarColor);
        appBarLayout.setBackgroundColor(appBarColor);
        setSupportActionBar(toolbar);

        // The page indexes are those of AllFragment's tiles.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(ComFragment.newInstance());
        pagerAdapter.addFragment(ArtAndTravelFragment.newInstance());
        pagerAdapter.addFragment(WorldTourismFragment.newInstance());
        pagerAdapter.addFragment(IranTourismFragment.newInstance());
        pagerAdapter.addFragment(AllFragment2.newInstance());
        pagerAdapter.addFragment(AllFragment.newInstance());
        pagerAdapter.addFragment(DashboardFragment.newInstance("0", "0"));
        // Unlike the activity layout set RTL above, the pager and tabs are laid out left to right.
        RtlUtils.setLtrLayout(viewPager);
        RtlUtils.setLtrLayout(tabs);
        viewPager.setAdapter(pagerAdapter);
        // getCount() is 7 here, so all pages stay alive; the start page below is index 5, the
        // AllFragment.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        // Opens on the home tiles, the one before the last.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 2);
        RtlUtils.setupTabs(viewPager, tabs);

        // Created here but not started; in this class, clearBanner is where a timer is started.
        timer = TimerFactory.create(this);
        loadBanner();
        App.getBusSubscriber().loadAds();
        showNightModeSuggestion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (App.getBus().isRegistered(this)) App.getBus().unregister(this);
        // Nulling timer makes a banner callback that arrives after destroy stop at clearBanner's
        // early return.
        timer.stop();
        timer = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so refresh events are posted only while the screen is
        // started.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    /** Pull to refresh is on only while the app bar is fully expanded. */
    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // offset is 0 only when the bar is fully expanded; any collapse, say -40, disables
        // refresh. An event is posted on every offset change, repeats included.
        App.getBus().post(offset == 0 ? new RefreshEnableEvent() : new RefreshDisableEvent());
    }

    void loadBanner() {
        // The callback runs once the request returns, and it reads banner and banner_layout at
        // that time.
        App.getBusSubscriber().getSiteApi().getBanner("MainActivity", new Callback<Banner>() {
            @Override
            public void success(Banner model, Response response) {
                // A reply without an image is treated as a failure. failure(null) is safe here
                // because failure never reads its error.
                if (banner == null || model == null || model.image == null || model.image.isEmpty()) {
                    failure(null);
                    return;
                }
                // Loading with the application context ties the Glide request to the app's
                // lifecycle rather than this activity's.
                Glide.with(App.getAppContext()).load(model.image).listener(new BannerLoadListener(MainActivity.this)).into(banner);
                banner.setOnClickListener(new BannerClickListener(MainActivity.this, model));
            }

            @Override
            public void failure(RetrofitError error) {
                // clearBanner restarts the timer, so another banner request follows on its next
                // tick, and the area stays hidden meanwhile.
                clearBanner();
                banner_layout.setVisibility(View.GONE);
            }
        });
    }

    /** No banner to show: the timer asks for the next one when it ends. */
    void clearBanner() {
        // After onDestroy the timer is null and nothing is rescheduled.
        if (timer == null) return;
        banner.setOnClickListener(null);
        // The old timer is stopped before a fresh one replaces it, so this method never leaves two
        // of them ticking.
        timer.stop();
        timer = TimerFactory.create(this);
        timer.start();
    }

    @Override
    public void onTick() {
        loadBanner();
    }

    /** A newer version exists: the only way on is the update link. */
    public void onEvent(VersionHolder event) {
        // Non-cancelable and with only a neutral button, so back or an outside tap cannot close
        // it.
        new AlertDialog.Builder(this)
                .setMessage("نسخه ی جدیدی از نرم افزار منتشر شده است . لطفا نرم افزار را بروز رسانی کنید .")
                .setCancelable(false)
                .setNeutralButton("بروز رسانی", new OpenVersionUrlListener(this, event))
                .create().show();
    }

    public void onEvent(MaintenanceNotice event) {
        new AlertDialog.Builder(this)
                .setMessage("سرور های برنامه در حال بروزرسانی می باشند. لطفا چند دقیقه بعد مراجعه کنید.")
                .setCancelable(false)
                .setNeutralButton("خروج از برنامه", new ExitAppListener(this))
                .create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new MainQueryListener(this, searchItem));
        // The item's label names the mode the user would switch to, taken from the flag read in
        // onCreate.
        menu.findItem(R.id.action_night_mode).setTitle(darkMode ? "حالت روز" : "حالت شب");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_night_mode) {
            // Stored before the restart, because onCreate reads it to pick the theme.
            AppSettings.setDarkMode(!darkMode);
            // Finishing and restarting with the same intent reruns onCreate, which then applies
            // the new theme; the fade hides the swap.
            finish();
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            startActivity(getIntent());
            return true;
        } else if (id == R.id.action_clear_cache) {
            // Only the positive button's ClearCacheListener deletes anything; the negative button
            // just closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("آیا مایل به حذف حافظه موقت برنامه هستید ؟")
                    .setPositiveButton("بله", new ClearCacheListener(this))
                    .setNegativeButton("خیر", null)
                    .create().show();
            return true;
        } else if (id == R.id.action_about) {
            View about = LayoutInflater.from(this).inflate(R.layout.dialog_about, null);
            // The dialog view is inflated without a parent, and its feedback view hands clicks to
            // SendFeedbackListener.
            about.findViewById(R.id.feedback).setOnClickListener(new SendFeedbackListener(this));
            new AlertDialog.Builder(this).setView(about).create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity on its own. Leaving goes through CloseAppListener, and
        // the neutral button goes to OpenBazaarListener.
        new AlertDialog.Builder(this)
                .setMessage("آیا برای خروج مطمئن هستید ؟")
                .setPositiveButton("بله", new CloseAppListener(this))
                .setNegativeButton("خیر", null)
                .setNeutralButton("امتیاز به برنامه", new OpenBazaarListener(this))
                .create().show();
    }

    /** Removes path and all below it; nothing happens when it does not exist. */
    public static void clearDirectory(String path) {
        File file = new File(path);
        // exec starts the command and returns without waiting for it, so the removal may still be
        // running when this method returns.
        if (file.exists()) {
            try {
                Runtime.getRuntime().exec(new String[]{"rm", "-rf", path});
            } catch (IOException e) {
            }
        }
    }

    /**
     * Offers to switch the theme when it does not suit the time of day (day is 6:00 to 21:59),
     * unless a later time was stored or the suggestion was turned off.
     */
    private void showNightModeSuggestion() {
        if (!AppSettings.isSuggestChangeTheme()) return;
        Calendar calendar = Calendar.getInstance();
        // Example: 5:59 gives false, 6:00 and 21:59 give true, and 22:00 gives false.
        boolean isDay = calendar.get(Calendar.HOUR_OF_DAY) >= 6 && calendar.get(Calendar.HOUR_OF_DAY) < 22;
        long validTo = AppSettings.getSuggestDialogValidTo();
        // The dialog appears only when the theme does not match the hour: daytime with dark mode
        // on, or night with dark mode off. A validTo of 0 or less means no later time was stored;
        // otherwise that time must have passed.
        if ((validTo <= 0 || calendar.getTimeInMillis() >= validTo) && isDay == darkMode) {
            // The yes and no listeners get isDay and the calendar taken above, so they act on the
            // same moment the check used.
            new AlertDialog.Builder(this)
                    .setMessage(darkMode ? "آیا می خواهید حالت مطالعه در شب را غیر فعال کنید ؟" : "آیا می خواهید حالت مطالعه در شب را فعال کنید ؟")
                    .setPositiveButton("بله", new NightModeOkListener(this, isDay, calendar))
                    .setNegativeButton("خیر", new NightModeScheduleListener(this, isDay, calendar))
                    .setNeutralButton("دیگه نپرس", new ThemeSuggestDismissListener(this))
                    .create().show();
        }
    }
}
