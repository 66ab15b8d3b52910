package co.pridevia.cooking.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.adapters.MainPagerAdapter;
import co.pridevia.cooking.fragments.main.AllFragment;
import co.pridevia.cooking.fragments.main.AppetizersFragment;
import co.pridevia.cooking.fragments.main.CategoryOneFragment;
import co.pridevia.cooking.fragments.main.ComFragment;
import co.pridevia.cooking.fragments.main.DashboardFragment;
import co.pridevia.cooking.fragments.main.DessertsFragment;
import co.pridevia.cooking.fragments.main.DrinksFragment;
import co.pridevia.cooking.fragments.main.InternationalFoodFragment;
import co.pridevia.cooking.fragments.main.IranianFoodFragment;
import co.pridevia.cooking.fragments.main.SaladsFragment;
import co.pridevia.cooking.fragments.main.SideDishesFragment;
import co.pridevia.cooking.models.Banner2;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.util.FinishListener;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.util.Prefs;
import co.pridevia.cooking.util.PushHandler;
import co.pridevia.cooking.util.RepeatingTask;
import co.pridevia.cooking.util.TimerFactory;
import co.pridevia.cooking.wrapper.DisableRefreshEvent;
import co.pridevia.cooking.wrapper.EnableRefreshEvent;
import co.pridevia.cooking.wrapper.MaintenanceNotice;
import co.pridevia.cooking.wrapper.MealStep;
import co.pridevia.cooking.wrapper.ReviewWrapper;
import co.pridevia.cooking.wrapper.Step;
import co.pridevia.cooking.wrapper.StepHolder;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

/**
 * Launcher: the main pager with its tabs, the main banner, the version check, push routing and
 * the main menu (search, night mode, clear cache, about).
 */
public class MainActivity extends CalligraphyActivity implements FinishListener, AppBarLayout.OnOffsetChangedListener {

    boolean darkMode = false;
    MainPagerAdapter pagerAdapter;
    public SystemBarTintManager statusBar;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @Bind(R.id.tabs)
    public TabLayout tabs;
    @Bind(R.id.viewPager)
    public ViewPager viewPager;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.banner)
    public ImageView banner;
    /**
     * Colours the page-change animations start from; MainPageChangeListener stores each target.
     */
    int tabColor;
    int statusColor;
    RepeatingTask bannerTimer;
    private boolean bannerTimerPaused;
    /**
     * The banner request of this screen; only the answer to this very request is shown here.
     */
    private Step bannerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        darkMode = Prefs.isDarkMode();
        // The theme must be set before the layout is inflated.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        LayoutUtils.forceRtl(this);

        // Registered for the whole life of the activity (version and banner answers).
        CookingApplication.getBus().register(this);

        Prefs.incrementLaunchCount();

        PushHandler.handleIntent(this);

        tabColor = ColorScheme.ALL.getPrimaryColor();
        statusColor = ColorScheme.ALL.getDarkColor();
        statusBar = new SystemBarTintManager(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setStatusBarTintColor(statusColor);
        appBarLayout.setBackgroundColor(tabColor);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // The pager and tabs stay left-to-right, so page indexes follow the order below.
        LayoutUtils.setViewLtr(viewPager);
        LayoutUtils.setViewLtr(tabs);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // The indexes are the page indexes of AllFragment's tiles.
        // 0
        pagerAdapter.addFragment(ComFragment.newInstance());
        // 1
        pagerAdapter.addFragment(SideDishesFragment.newInstance());
        // 2
        pagerAdapter.addFragment(DessertsFragment.newInstance());
        // 3
        pagerAdapter.addFragment(DrinksFragment.newInstance());
        // 4
        pagerAdapter.addFragment(SaladsFragment.newInstance());
        // 5
        pagerAdapter.addFragment(AppetizersFragment.newInstance());
        // 6
        pagerAdapter.addFragment(InternationalFoodFragment.newInstance());
        // 7
        pagerAdapter.addFragment(IranianFoodFragment.newInstance());
        // 8
        pagerAdapter.addFragment(CategoryOneFragment.newInstance());
        // 9
        pagerAdapter.addFragment(AllFragment.newInstance());
        // 10
        pagerAdapter.addFragment(DashboardFragment.newInstance("0", "0"));

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        tabs.setupWithViewPager(viewPager);
        tabs.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LayoutUtils.setupTabs(viewPager, tabs);

        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        // Opens on the start page (AllFragment), the one before the last.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 2);

        bannerTimer = TimerFactory.createTimer(this);
        loadBanner();

        CookingApplication.getAppState().checkVersion();

        showNightModeDialog();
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
        // The countdown goes on while a banner is on screen or while it ran before the pause.
        if (bannerTimer != null && (banner_layout.getVisibility() == View.VISIBLE || bannerTimerPaused) && !bannerTimer.isRunning()) {
            bannerTimer.restart();
        }
        bannerTimerPaused = false;
    }

    /**
     * Offset 0 is the fully expanded bar: the pages may then refresh by pulling.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            CookingApplication.getBus().post(new EnableRefreshEvent());
        } else {
            CookingApplication.getBus().post(new DisableRefreshEvent());
        }
    }

    /**
     * Asks for the next main banner; the answer comes back as MealStep or StepHolder.
     */
    public void loadBanner() {
        bannerRequest = new Step();
        bannerRequest.text = "MainActivity";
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
            Glide.with(CookingApplication.getAppContext())
                    .load(model.image)
                    .listener(new MainBannerLoadListener(this))
                    .into(banner);
            banner.setOnClickListener(new MainModelClickListener(this, model));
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
        if (banner_layout != null) {
            banner_layout.setVisibility(View.GONE);
            bannerTimer.stop();
            bannerTimer = TimerFactory.createTimer(this);
            bannerTimer.start();
        }
    }

    /**
     * Runs on the countdown's thread when the banner time is over.
     */
    @Override
    public void onFinish() {
        loadBanner();
    }

    /**
     * A newer version exists: the only way on is the update link.
     */
    public void onEvent(ReviewWrapper event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("نسخه جدید");
        builder.setMessage("نسخه ی جدیدی از نرم افزار منتشر شده است . لطفا نرم افزار را بروز رسانی کنید .");
        builder.setCancelable(false);
        builder.setNeutralButton("بروز رسانی", new OpenLinkListener(this, event));
        builder.create().show();
    }

    public void onEvent(MaintenanceNotice event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("سرور های برنامه در حال بروزرسانی می باشند. لطفا چند دقیقه بعد مراجعه کنید.\n\nاز صبر و شکیبایی شما بی نهایت سپاس گزاریم.");
        builder.setCancelable(false);
        builder.setNeutralButton("خروج از برنامه", new ExitAppListener(this));
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The item's action view must be the support SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new MainSearchQueryListener(this, searchItem));
        searchView.setQueryHint("جستجو ...");
        EditText searchText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        if (searchText != null) {
            searchText.setTextColor(Color.WHITE);
            searchText.setHintTextColor(0xccFFFFFF);
        }
        LayoutUtils.setViewRtl(searchView);
        // Only the entry that switches to the other mode is shown.
        menu.findItem(R.id.action_night_mode).setVisible(!darkMode);
        menu.findItem(R.id.action_day_mode).setVisible(darkMode);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_night_mode || id == R.id.action_day_mode) {
            // Stored before the restart, because onCreate reads it to pick the theme.
            Prefs.setDarkMode(!darkMode);
            finish();
            overridePendingTransition(R.anim.world_show, R.anim.home_hide);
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
            showAboutDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("آیا برای خروج مطمئن هستید ؟");
        builder.setPositiveButton("بله", new ExitConfirmListener(this));
        builder.setNegativeButton("خیر", null);
        builder.setNeutralButton("امتیاز به برنامه", new RateAppListener(this));
        AlertDialog alert = builder.create();
        alert.show();
        // The buttons exist only once the dialog is shown.
        Button rateButton = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        // The rate button is highlighted on the first two launches only.
        if (Prefs.getLaunchCount() == 1 || Prefs.getLaunchCount() == 2) {
            rateButton.setTextColor(Color.parseColor("#E91E63"));
        } else {
            rateButton.setTextColor(Color.parseColor("#8a8a8a"));
        }
        rateButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * Does nothing if the path does not exist. The removal runs in its own process and is not
     * waited for.
     */
    public static void clearDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            String[] deleteCmd = {"rm", "-rf", path};
            try {
                Runtime.getRuntime().exec(deleteCmd);
            } catch (IOException e) {
            }
        }
    }

    /**
     * Offers to switch the theme when it does not suit the time of day (day is 6:00 to 21:59),
     * unless a later time was stored or the suggestion was turned off.
     */
    private void showNightModeDialog() {
        if (!Prefs.isSuggestChangeTheme()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        boolean isDay = calendar.get(Calendar.HOUR_OF_DAY) >= 6 && calendar.get(Calendar.HOUR_OF_DAY) < 22;
        long now = calendar.getTimeInMillis();
        long validTo = Prefs.getSuggestDialogValidTo();
        if ((validTo <= 0 || now >= validTo) && isDay == darkMode) {
            String message;
            if (darkMode) {
                message = "آیا می خواهید حالت مطالعه در شب را غیر فعال کنید ؟";
            } else {
                message = "آیا می خواهید حالت مطالعه در شب را فعال کنید ؟";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(message);
            builder.setPositiveButton("بله", new ReminderTimeListener(this, isDay, calendar));
            builder.setNegativeButton("خیر", new ReminderScheduler(this, isDay, calendar));
            builder.setNeutralButton("دیگه نپرس", new ReminderDisableListener(this));
            builder.create().show();
        }
    }

    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("");
        View aboutView = LayoutInflater.from(this).inflate(R.layout.dialog_about, null);
        TextView appName = (TextView) aboutView.findViewById(R.id.about_app_name);
        appName.setText("لذت آشپزی نمونه - نسخه ی 2.20");
        View emailSupport = aboutView.findViewById(R.id.about_email);
        emailSupport.setOnClickListener(new ShareEmailListener(this));
        builder.setView(aboutView);
        builder.create().show();
    }
}
