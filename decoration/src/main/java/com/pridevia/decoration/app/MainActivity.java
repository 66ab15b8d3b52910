/*
 * Hosts the main screen: a drawer, a toolbar search, tabs over a nine-page pager and a remotely
 * loaded banner, themed light or dark from Preferences. onCreate sets the theme before inflating,
 * binds views, registers with the app bus, migrates old history once, then builds the drawer,
 * pager and tabs and sends the first banner request. Each banner request goes through
 * registerListener, and its answer returns to success or failure. The countdown from
 * CountdownFactory calls onFinish to request again; it is stopped in onPause and resumed in
 * onResume only after a banner has loaded. Theme switches and one activity result restart the
 * activity by finishing it and starting its own intent.
 */
package com.pridevia.decoration.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.adapters.MainPagerAdapter;
import com.pridevia.decoration.data.AppBarCollapsedEvent;
import com.pridevia.decoration.data.AppBarExpandedEvent;
import com.pridevia.decoration.data.ProfileHolder;
import com.pridevia.decoration.data.ServerMaintenanceEvent;
import com.pridevia.decoration.fragments.main.AllFragment;
import com.pridevia.decoration.fragments.main.AllFragment2;
import com.pridevia.decoration.fragments.main.ComFragment;
import com.pridevia.decoration.fragments.main.DashboardFragment;
import com.pridevia.decoration.fragments.main.DecorChinaFragment;
import com.pridevia.decoration.fragments.main.HouseDesignFragment;
import com.pridevia.decoration.fragments.main.LandmarksFragment;
import com.pridevia.decoration.fragments.main.OfficeCommercialFragment;
import com.pridevia.decoration.fragments.main.OutdoorSpacesFragment;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Banner2;
import com.pridevia.decoration.models.Star;
import com.pridevia.decoration.settings.CountdownFactory;
import com.pridevia.decoration.settings.HistoryLoader;
import com.pridevia.decoration.settings.Preferences;
import com.pridevia.decoration.settings.PushNotificationHandler;
import com.pridevia.decoration.settings.RepeatingTask;
import com.pridevia.decoration.settings.TimerCallback;
import com.pridevia.decoration.settings.ViewUtils;
import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.github.johnkil.print.PrintDrawable;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity is its own listener for app bar offsets, drawer items, countdown end and banner
 * responses, so each of those callbacks lands in a method below.
 */
public class MainActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, NavigationView.OnNavigationItemSelectedListener, TimerCallback, Callback<Banner2> {

    /**
     * Read from Preferences once in onCreate; a change of mode takes effect only through the
     * restart done in onNavigationItemSelected.
     */
    boolean nightMode = false;
    public int appBarColor;
    public int statusBarColor;
    MainPagerAdapter pagerAdapter;
    public SystemBarTintManager tintManager;
    @Bind(R.id.viewPager)
    public ViewPager viewPager;
    @Bind(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.tabs)
    public TabLayout tabs;
    @Bind(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @Bind(R.id.banner)
    public ImageView banner;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.navigationView)
    public NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private SearchView searchView;
    /**
     * Created in onCreate and set to null in onDestroy; onPause, onResume and failure check it for
     * null before acting.
     */
    RepeatingTask countdown;
    /**
     * Starts true and is set false by loadBanner; while it is true, onResume does not resume the
     * countdown.
     */
    private Boolean bannerShown = true;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme must come before setContentView so the layout inflates with the dark theme's
        // attributes.
        nightMode = Preferences.isDarkMode();
        if (nightMode) {
            setTheme(R.style.AppBlackTheme);
        }

        setContentView(R.layout.activity_main);

        // Binding needs the inflated layout, so it follows setContentView; every @Bind field is
        // null before this call.
        ButterKnife.bind(this);
        ViewUtils.setActivityRtl(this);


        // Registered here and unregistered in onDestroy; the bus delivers ProfileHolder and
        // ServerMaintenanceEvent to the onEvent methods below.
        DecorationApp.getBus().register(this);

        Preferences.incrementLaunchCount();

        PushNotificationHandler.create(this);

        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimary);

        ViewUtils.setLtr(viewPager);
        ViewUtils.setLtr(tabs);

        // update old history to new model
        if (!Preferences.isUpgraded()) {
            // Each history map becomes an Article with its id, title and pdate and with zero
            // category, service and section ids, which Star.fromArticle then receives.
            for (HashMap<String, String> hash : new HistoryLoader(this).getHistory(0)) {
                Log.e("TAG", hash.get("pdate"));
                Article article = new Article();
                article.id = hash.get("id");
                article.title = hash.get("title");
                article.pdate = hash.get("pdate");
                article.catId = "0";
                article.serviceId = "0";
                article.secId = "0";
                Star.fromArticle(article);
            }

            // Set only after the loop, so if the conversion throws, the migration runs again on
            // the next launch.
            Preferences.setUpgraded(true);
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setHomeButtonEnabled(true);
            }
        }

        // Zero is passed for both the open and close description resources.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0);
        drawerLayout.setDrawerListener(drawerToggle);

        int iconColor = Color.parseColor("#666666");
        if (nightMode) {
            iconColor = Color.parseColor("#eeeeee");
        }

        // Only one of the first two items stays visible, chosen by the current mode.
        if (nightMode) {
            navigationView.getMenu().getItem(0).setVisible(false);
        } else {
            navigationView.getMenu().getItem(1).setVisible(false);
        }

        // set nav icons
        navigationView.getMenu().getItem(0).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_nights_stay_black_24dp).iconColor(iconColor).iconSizeDp(25.0F).build());
        // Icons are assigned by position, so reordering the menu resource moves each icon to
        // whatever item sits at that index.
        navigationView.getMenu().getItem(1).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_wb_sunny_black_24dp).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(2).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_favorite_black_24dp).iconColor(iconColor).iconSizeDp(25.0F).build());
        // This item is drawn at 23dp while the others use 25dp.
        navigationView.getMenu().getItem(3).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_bookmark_black_24dp).iconColor(iconColor).iconSizeDp(23.0F).build());
        navigationView.getMenu().getItem(4).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_lock_outline_black_24dp).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(5).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_collections_black_24dp).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(6).setIcon(new PrintDrawable.Builder(this).iconCodeRes(R.integer.ic_delete_black_24dp).iconColor(iconColor).iconSizeDp(25.0F).build());

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // 0
        pagerAdapter.addFragment(ComFragment.newInstance());
        // 1
        pagerAdapter.addFragment(LandmarksFragment.newInstance());
        // 2
        pagerAdapter.addFragment(OfficeCommercialFragment.newInstance());
        // 3
        pagerAdapter.addFragment(OutdoorSpacesFragment.newInstance());
        // 4
        pagerAdapter.addFragment(DecorChinaFragment.newInstance());
        // 5
        pagerAdapter.addFragment(HouseDesignFragment.newInstance());
        // 6
        pagerAdapter.addFragment(AllFragment2.newInstance());
        // 7
        pagerAdapter.addFragment(AllFragment.newInstance());
        // 8
        pagerAdapter.addFragment(DashboardFragment.newInstance("0", "0"));


        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (nine), so every fragment stays created while the pager
        // is shown instead of being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
        viewPager.setPageMargin(2);
        if (nightMode) {
            viewPager.setPageMarginDrawable(R.drawable.page_margin_drawable_alt);
        } else {
            viewPager.setPageMarginDrawable(R.drawable.page_margin_drawable);
        }


        // setupWithViewPager creates one tab per adapter page, so it must follow setAdapter.
        tabs.setupWithViewPager(viewPager);
        tabs.setOverScrollMode(View.OVER_SCROLL_NEVER);


        ViewUtils.setupTabs(viewPager, tabs);

        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));


        // With nine pages this opens index 7, the AllFragment page, rather than the first tab.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 2);


        navigationView.setNavigationItemSelectedListener(this);
        // The countdown reports its end through TimerCallback, that is, by calling onFinish.
        countdown = CountdownFactory.createCountdown(this);

        // Sends the first banner request; its answer arrives in success or failure.
        registerListener();


        DecorationApp.getAppState().checkAppVersion();

        // Runs last, once the layout is ready, and may show a theme suggestion.
        showNightModeDialog();

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        DecorationApp.getBus().unregister(this);
        // onPause has stopped it; an answer that comes later starts no new one.
        countdown = null;
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restore so the drawer indicator matches whether the drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item's click is consumed here so it never reaches the drawer toggle or the
        // superclass.
        if (item.getItemId() == R.id.action_menu) {
            return true;
        }
        // The toggle handles the home button by opening or closing the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means fully expanded; any other offset, even partway, posts a collapse
        // event, and this runs on every offset change while scrolling, so subscribers see repeated
        // events.
        if (i == 0) {
            // full extend
            DecorationApp.getBus().post(new AppBarExpandedEvent());
        } else {
            // collapsed
            DecorationApp.getBus().post(new AppBarCollapsedEvent());
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Added here and removed in onStop, so offset events are posted only while the screen is
        // visible.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 3363636 restarts this activity with its own intent; 4578458 switches
        // the pager to the returned position.
        if (resultCode == 3363636) {
            // The overridden startActivity below calls overridePendingTransition again after
            // starting, so the restart's last transition request is its slide.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (resultCode == 4578458) {
            // If the extra is missing, the pager goes to page 1.
            int position = data.getIntExtra("position", 1);
            viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped so the countdown does not run while the screen is hidden.
        if (countdown != null && countdown.isRunning()) {
            countdown.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only after a banner has loaded (bannerShown false) and only if the countdown is
        // not already running, as after onPause.
        if (countdown != null && !bannerShown) {
            if (!countdown.isRunning()) {
                countdown.resume();
            }
        }
    }

    /**
     * Built with setCancelable(false) and a single neutral button, so it can be left only through
     * OpenLinkDialogListener, which receives the ProfileHolder.
     */
    public void onEvent(ProfileHolder profileHolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("نسخه جدید");
        builder.setMessage("نسخه ی جدیدی از نرم افزار منتشر شده است . لطفا نرم افزار را بروز رسانی کنید .");
        builder.setCancelable(false);
        builder.setNeutralButton("بروز رسانی", new OpenLinkDialogListener(this, profileHolder));
        builder.create().show();
    }

    /**
     * Also not cancelable; its only button is handled by ExitAppDialogListener.
     */
    public void onEvent(ServerMaintenanceEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("سرور های برنامه در حال بروزرسانی می باشند. لطفا چند دقیقه بعد مراجعه کنید.\n\nاز صبر و شکیبایی شما بی نهایت سپاس گزاریم.");
        builder.setCancelable(false);
        builder.setNeutralButton("خروج از برنامه", new ExitAppDialogListener(this));
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity, menu);
        MenuItem item = menu.findItem(R.id.action_menu);
        item.setIcon(new PrintDrawable.Builder(this).iconTextRes(R.string.md_search_plus).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

        // The item's action view is a SearchView; queries go to MainSearchQueryListener, which
        // also receives the menu item.
        searchView = (SearchView) MenuItemCompat.getActionView(item);

        searchView.setOnQueryTextListener(new MainSearchQueryListener(this, item));

        searchView.setQueryHint("جستجو ...");

        // set colors of search field
        EditText searchTextView = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // search_src_text is appcompat's id for the SearchView text field; its text is set white
        // and its hint white at alpha 0xcc (about 80 percent).
        searchTextView.setTextColor(Color.WHITE);
        searchTextView.setHintTextColor(0xccFFFFFF);
        ViewUtils.setRtl(searchView);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Each branch matches one drawer item id; ids not listed do nothing.
        if (menuItem.getItemId() == R.id.nav_about) {
            showAboutDialog();
        } else if (menuItem.getItemId() == R.id.nav_bookmark) {
            // This branch and nav_site_link both open DetailActivity for a fixed article id with
            // options disabled; request code 0 brings any result back to onActivityResult.
            Intent openActivity = new Intent(this, DetailActivity.class);
            openActivity.putExtra("id", "262111");
            openActivity.putExtra("disable_options", "yes");
            startActivityForResult(openActivity, 0);
        } else if (menuItem.getItemId() == R.id.nav_site_link) {
            Intent openActivity = new Intent(this, DetailActivity.class);
            openActivity.putExtra("id", "248658");
            openActivity.putExtra("disable_options", "yes");
            startActivityForResult(openActivity, 0);
        } else if (menuItem.getItemId() == R.id.nav_dark_mode) {
            // The choice is saved before finishing, so the restarted activity reads the new mode
            // in onCreate.
            Preferences.setDarkMode(true);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (menuItem.getItemId() == R.id.nav_light_mode) {
            Preferences.setDarkMode(false);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (menuItem.getItemId() == R.id.nav_clear_cache) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("آیا مایل به حذف حافظه موقت برنامه هستید ؟");
            // The negative button has a null listener, so it only dismisses the dialog.
            alertDialogBuilder.setPositiveButton("بله", new ClearCacheDialogListener(this));
            alertDialogBuilder.setNegativeButton("خیر", null);
            alertDialogBuilder.create().show();
        } else if (menuItem.getItemId() == R.id.nav_menus) {
            Toast.makeText(DecorationApp.getCalligraphyContext(), "دیگر تنظیمات از صفحه نمایش مطلب قابل تغییر می باشد .", Toast.LENGTH_LONG).show();
        }
        // Returning false leaves the tapped item unselected in the drawer.
        return false;
    }


    /**
     * Runs rm -rf on the path only if it exists; Runtime.exec starts the process and returns
     * without waiting, so the path may still exist when this method returns.
     */
    public static void deletePath(String path) {
        File file = new File(path);
        if (file.exists()) {
            String[] deleteCmd = {"rm", "-rf", path};
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {
            }
        }
    }


    @Override
    public void onBackPressed() {
        // An open drawer takes the back press; otherwise a dialog asks whether to exit.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage("آیا برای خروج مطمئن هستید ؟");
            builder.setPositiveButton("بله", new ExitConfirmListener(this));
            builder.setNegativeButton("خیر", null);
            builder.setNeutralButton("امتیاز به برنامه", new RateAppDialogListener(this));
            AlertDialog alert = builder.create();
            alert.show();
            // Dialog buttons exist only after show(), so styling must follow it. The neutral rate
            // button is pink when the launch count is 1 or 2 and grey for any other count.
            Button nbutton = alert.getButton(alert.BUTTON_NEUTRAL);
            if (Preferences.getLaunchCount() == 1 || Preferences.getLaunchCount() == 2) {
                nbutton.setTextColor(Color.parseColor("#E91E63"));
            } else {
                nbutton.setTextColor(Color.parseColor("#8a8a8a"));
            }
            nbutton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            alert.getButton(alert.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            alert.getButton(alert.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // android.R.id.message is the dialog's message view, resized to match the buttons.
            TextView messageText = (TextView) alert.findViewById(android.R.id.message);
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        }
    }


    @Override
    public void success(Banner2 banner2, Response response) {

        // The response is only forwarded to loadBanner.
        loadBanner(banner2, response);

    }

    public void loadBanner(Banner2 banner2, Response response) {
        // When the banner view is null, the response is ignored and bannerShown stays unchanged.
        if (banner != null) {
            // Marks a banner as loaded, which lets onResume resume the countdown.
            bannerShown = false;

            // Loaded with the application context, so the request is not tied to this activity's
            // lifecycle; MainBannerRequestListener receives the load result.
            Glide.with(DecorationApp.getAppContext())
                    .load(banner2.image).listener(new MainBannerRequestListener(this))
                    .into(banner);

            // Each load replaces the click listener with one bound to the new banner data.
            banner.setOnClickListener(new MainItemClickListener(this, banner2));
        }
    }


    @Override
    public void failure(RetrofitError error) {
        // On failure the banner area is removed and registration is repeated, as in onFinish,
        // until the screen is destroyed.
        if (countdown != null) {
            banner_layout.setVisibility(View.GONE);
            registerListener();
        }
    }

    public void registerListener() {
        // Requests the banner for the key "MainActivity" with this activity as the callback.
        DecorationApp.getAppState().getAppApi().loadBanner("MainActivity", this);
    }

    @Override
    public void onFinish() {
        // Each countdown end requests a new banner, starting the cycle again.
        registerListener();
    }


    /**
     * Activity's two-argument startActivityForResult delegates to this one, so every start from
     * here, including the DetailActivity opens from the drawer, gets the slide transition.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            super.startActivityForResult(intent, requestCode, options);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }


    private void showNightModeDialog() {
        // The suggestion is skipped entirely once it has been turned off in Preferences.
        if (!Preferences.isSuggestChangeTheme()) {
            return;
        }
        Calendar c = Calendar.getInstance();
        // Day runs from 6:00 up to, but not including, 22:00 local time.
        boolean isDay = (c.get(Calendar.HOUR_OF_DAY) >= 6 && c.get(Calendar.HOUR_OF_DAY) < 22);
        long now = c.getTimeInMillis();
        long validTo = Preferences.getSuggestDialogValidTo();
        String message = "";

        // Shows when any postponement has expired (validTo is 0 or less, or already passed) and
        // the mode does not suit the hour; the last two tests together mean isDay equals
        // nightMode. For example, at 23:00 in light mode both are false, so the dialog offers
        // night mode; at 10:00 in dark mode both are true, so it offers to turn it off.
        if ((validTo <= 0 || now >= validTo) && (!isDay || nightMode) && (isDay || !nightMode)) {

            if (nightMode) {
                message = "آیا می خواهید حالت مطالعه در شب را غیر فعال کنید ؟";
            } else {
                message = "آیا می خواهید حالت مطالعه در شب را فعال کنید ؟";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(message);
            // Both the yes and no listeners receive the day flag and the calendar; the neutral
            // button goes to DisableAlarmDialogListener.
            builder.setPositiveButton("بله", new ScheduleConfirmListener(this, isDay, c));
            builder.setNegativeButton("خیر", new ScheduleSaveListener(this, isDay, c));
            builder.setNeutralButton("دیگه نپرس", new DisableAlarmDialogListener(this));
            builder.create().show();
        }
    }


    /**
     * Builds a cancelable dialog around the inflated about layout, setting its name text and
     * giving the contact and email frames their own click listeners.
     */
    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("");
        LayoutInflater inflater = LayoutInflater.from(this);
        View aboutView = inflater.inflate(R.layout.layout_about_dialog, null);
        TextView textView = (TextView) aboutView.findViewById(R.id.appNameTH);
        textView.setText("مجله دکوراسیون نمونه - نسخه ی 2.00");
        FrameLayout contactSupport = (FrameLayout) aboutView.findViewById(R.id.contact_frame);
        contactSupport.setOnClickListener(new AboutClickListener(this));
        FrameLayout emailSupport = (FrameLayout) aboutView.findViewById(R.id.email_frame);
        emailSupport.setOnClickListener(new FeedbackEmailListener(this));
        builder.setView(aboutView);
        builder.create().show();
    }


}
