package com.pridevia.lifestyle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.LifestyleTestBase;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.MainPagerAdapter;
import com.pridevia.lifestyle.fragments.com.AdListFragmentBase;
import com.pridevia.lifestyle.fragments.com.SearchResultFragment;
import com.pridevia.lifestyle.fragments.main.ComFragment;
import com.pridevia.lifestyle.models.view.AdView;
import com.pridevia.lifestyle.models.view.CategoryBaseView;
import com.pridevia.lifestyle.models.view.PicView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The business directory: start tiles, the business tab, the group screen's three tabs, ad search. */
public class BusinessTest extends LifestyleTestBase {
    protected static final String SERVICE = "http://www.examplesite.example/service/";

    @Test
    public void J4_startTilesSwitchTabOrOpenBusinessGroup() throws Exception {
        // J4 Home tiles
        MainActivity main = start(MainActivity.class, new Intent());
        tile(main, 1, "رابطه و ازدواج").clickable.performClick();
        idle(100);
        assertEquals(RELATIONSHIP, main.viewPager.getCurrentItem());

        selectTab(main, main.tabs, START);
        GroupActivity group = openGroup(main, "زیبایی و سلامت");
        assertEquals("زیبایی و سلامت", group.getSupportActionBar().getTitle().toString());
        // The newest tab lists the category's ads (its subcategories' too), newest first.
        List<String> newest = serverTitles(SERVICE + "newests2/401/1");
        assertEquals(newest.subList(0, rowTitles(tab(group, 2)).size()), rowTitles(tab(group, 2)));
        assertEquals("سالن زیبایی کوثر", rowTitles(tab(group, 2)).get(0));
    }

    @Test
    public void J5_businessTabShowsServerCategoriesWithFontsAndOpensGroup() throws Exception {
        // J5 Business categories
        MainActivity main = start(MainActivity.class, new Intent());
        selectTab(main, main.tabs, BUSINESS);
        View root = main.getWindow().getDecorView();
        assertTrue(runUntil(() -> texts(main).contains("پوشاک")));
        assertTrue(texts(main).contains("زیبایی و سلامت") && texts(main).contains("مشاوره"));
        File font = new File(AppConfig.CACHE_DIR, "icons");
        assertTrue(runUntil(() -> font.length() > 0));

        ancestor(viewWithText(root, "پوشاک"), CategoryBaseView.class).clickable.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(viewWithText(dialog.getWindow().getDecorView(), "همه پوشاک") != null);
        ancestor(viewWithText(dialog.getWindow().getDecorView(), "لباس مردانه"), CategoryBaseView.class).clickable.performClick();
        GroupActivity group = startGroup(main);
        assertEquals("لباس مردانه", group.getSupportActionBar().getTitle().toString());
        List<String> rows = rowTitles(tab(group, 2));
        assertEquals("کت و شلوار ارغوان", rows.get(0));
        assertFalse(rows.contains("مزون نوین"));
    }

    @Test
    public void J5_failingServerShowsRetryThenCategories() throws Exception {
        // J5 Business categories: error layout and retry
        server.stop();
        MainActivity main;
        ComFragment business;
        try {
            main = start(MainActivity.class, new Intent());
            selectTab(main, main.tabs, BUSINESS);
            business = fragment(main, ComFragment.class, 0);
            ComFragment shown = business;
            assertTrue(runUntil(() -> shown.errorLayout.isShown()));
        } finally {
            server = apps.stubs.server.ContentServer.start(0);
            use(server);
        }
        business.retry.performClick();
        MainActivity activity = main;
        assertTrue(runUntil(() -> texts(activity).contains("زیبایی و سلامت")));
        assertFalse(business.errorLayout.isShown());
    }

    @Test
    public void J13_discountTabSortsAndAroundButtonSwitchesTab() throws Exception {
        // J13 Business group screen: discount ads
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "زیبایی و سلامت");
        selectTab(group, group.tabs, 0);
        AdListFragmentBase discount = tab(group, 0);
        assertTrue(runUntil(() -> rowTitles(discount).size() > 0));
        assertEquals(serverTitles(SERVICE + "discount2/401/1/").subList(0, 3), rowTitles(discount).subList(0, 3));
        assertFalse(rowTitles(discount).contains("آرایشگاه پارس"));

        discount.mostDiscountButton.performClick();
        assertTrue(runUntil(() -> rowTitles(discount).size() > 0 && !discount.loading));
        assertEquals("مجموعه ورزشی ایرانیان", rowTitles(discount).get(0));
        assertEquals("سالن زیبایی کوثر", rowTitles(discount).get(1));

        discount.rootView.findViewById(R.id.around_button).performClick();
        idle(100);
        assertEquals(1, group.viewPager.getCurrentItem());
    }

    @Test
    public void J13_nearbyTabListsClosestAdsAndFiltersDiscounts() throws Exception {
        // J13 Business group screen: nearby ads
        grantLocation();
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "زیبایی و سلامت");
        giveNetworkLocation(35.739, 51.408);
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertTrue(runUntil(() -> rowTitles(around).size() > 0));
        assertEquals("آرایشگاه پارس", rowTitles(around).get(0));
        // each ad once
        assertEquals(11, around.list.getAdapter().getItemCount());

        around.discountButton.performClick();
        // the answer comes before the looper's clock moves on, as on a device; the spinner goes with it
        assertTrue(idleUntil(() -> !around.loading));
        assertTrue(runUntil(() -> rowTitles(around).size() > 0 && !around.loading));
        assertEquals(View.GONE, around.progressBar.getVisibility());
        assertEquals(serverTitles(SERVICE + "vicinity2/401/35.739/51.408/1/1/true").get(0), rowTitles(around).get(0));
        assertFalse(rowTitles(around).contains("آرایشگاه پارس"));
    }

    @Test
    public void J13_movingAwayAsksBeforeReloadingNearbyAds() throws Exception {
        // J13 Business group screen: moved-away prompt (shown only off mobile data)
        grantLocation();
        onWifi();
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "زیبایی و سلامت");
        giveNetworkLocation(35.739, 51.408);
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertTrue(runUntil(() -> rowTitles(around).size() > 0));
        assertEquals("آرایشگاه پارس", rowTitles(around).get(0));

        // the next fix (as on the screen's next resume) is some 8 km away: asked first, then reloaded
        LifestyleApp.requestLocation();
        giveNetworkLocation(35.6617, 51.405);
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(() -> rowTitles(around).size() > 0 && rowTitles(around).get(0).equals("باشگاه گلستان")));
    }

    @Test
    public void J13_noLocationShowsLayerWithSettingsAndTryAgain() throws Exception {
        // J13 Business group screen: no location (no provider, then timeout), try again
        grantLocation();
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "زیبایی و سلامت");
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertEquals(View.VISIBLE, around.noGPSLayer.getVisibility());
        around.rootView.findViewById(R.id.set_gps).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(group).getNextStartedActivity().getAction());
        idle(50);

        // The provider is on but gives no fix: the tracker gives up after its 10 s.
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        around.rootView.findViewById(R.id.try_again_btn).performClick();
        idle(50);
        assertEquals(View.GONE, around.noGPSLayer.getVisibility());
        advance(10_500);
        assertEquals(View.VISIBLE, around.noGPSLayer.getVisibility());

        around.rootView.findViewById(R.id.try_again_btn).performClick();
        idle(50);
        giveNetworkLocation(35.6617, 51.405);
        assertTrue(runUntil(() -> rowTitles(around).size() > 0));
        assertEquals("باشگاه گلستان", rowTitles(around).get(0));
    }

    @Test
    public void J13_newestTabPagesToTheEndAndRetriesAFailedPage() throws Exception {
        // J13 Business group screen: paging and retry
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "زیبایی و سلامت");
        AdListFragmentBase newest = tab(group, 2);
        assertEquals(10 + 1, newest.list.getAdapter().getItemCount());

        // The network fails while the next page is asked for: the retry button shows.
        HttpServer failing = failingProxy();
        scrollToEnd(newest.list);
        assertTrue(runUntil(() -> newest.retryLayout.getVisibility() == View.VISIBLE));
        failing.stop(0);
        use(server);

        newest.retryButton.performClick();
        // Page 2 brings the last 4 ads; page 3 is empty: the load-more row goes and no further page is asked for.
        assertTrue(scrollUntil(newest, () -> newest.page == 3 && !newest.loading));
        assertEquals(14, newest.list.getAdapter().getItemCount());
        assertEquals(View.GONE, newest.retryLayout.getVisibility());
    }

    @Test
    public void J14_adSearchFromBusinessTabListsResultsWithPaging() throws Exception {
        // J14 Ad search
        MainActivity main = start(MainActivity.class, new Intent());
        selectTab(main, main.tabs, BUSINESS);
        SearchView search = (SearchView) MenuItemCompat.getActionView(menu(main).findItem(R.id.action_search));
        search.setQuery("زیبایی", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("com", false));
        // the answer comes before the window's first frame moves the looper's clock on, as a device's server answers
        // within a few ms; the spinner goes with it
        ActivityController<SearchActivity> opening = Robolectric.buildActivity(SearchActivity.class, intent).create().start();
        AdListFragmentBase results = fragment(opening.get(), SearchResultFragment.class, 0);
        assertTrue(idleUntil(() -> !results.loading));
        SearchActivity activity = opening.postCreate(null).resume().visible().topActivityResumed(true).get();
        assertTrue(runUntil(() -> rowTitles(results).size() > 0));
        assertEquals(View.GONE, results.progressBar.getVisibility());
        List<String> page1 = serverTitles(SERVICE + "search2?adName=&adField=%D8%B2%DB%8C%D8%A8%D8%A7%DB%8C%DB%8C&adLocation=&pageNumber=1");
        assertEquals(10, page1.size());
        assertEquals(page1.get(0), rowTitles(results).get(0));
        assertEquals(10 + 1, results.list.getAdapter().getItemCount());
        // Page 2 brings the last 4 results; page 3 is empty and ends the list.
        assertTrue(scrollUntil(results, () -> results.page == 3 && !results.loading));
        assertEquals(14, results.list.getAdapter().getItemCount());

        // A result opens the ad pager over the results, which asks for more at its end (J15).
        results.list.scrollToPosition(0);
        advance(50);
        ((AdView) results.list.getChildAt(0)).clickable.performClick();
        AdActivity ad = start(AdActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals(14 + 1, ad.pager.getAdapter().getCount());
        ad.pager.setCurrentItem(14);
        advance(600);
        // the results end there: the loading page goes and the last result shows
        assertTrue(runUntil(() -> ad.pager.getAdapter().getCount() == 14));
        List<String> page2 = serverTitles(SERVICE + "search2?adName=&adField=%D8%B2%DB%8C%D8%A8%D8%A7%DB%8C%DB%8C&adLocation=&pageNumber=2");
        assertEquals(page2.get(page2.size() - 1), ad.getSupportActionBar().getTitle().toString());
    }

    // ---- helpers (also used by AdDetailTest) ----

    /** From the start page: the business tile, then the given entry of its dialog; the group screen with its newest ads. */
    protected static GroupActivity openGroup(MainActivity main, String category) throws Exception {
        tile(main, 4, "مشاغل مرتبط").clickable.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ancestor(viewWithText(dialog.getWindow().getDecorView(), category), CategoryBaseView.class).clickable.performClick();
        return startGroup(main);
    }

    private static GroupActivity startGroup(MainActivity main) throws Exception {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), next.getComponent().getClassName());
        GroupActivity group = start(GroupActivity.class, next);
        advance(600);
        assertTrue(runUntil(() -> rowTitles(tab(group, 2)).size() > 0));
        return group;
    }

    /** The start page's tile at the given position, scrolled into view. */
    private static PicView tile(MainActivity main, int position, String text) {
        RecyclerView tiles = (RecyclerView) ((MainPagerAdapter) main.viewPager.getAdapter()).getFragment(START).getView()
                .findViewById(R.id.list);
        tiles.scrollToPosition(position);
        advance(50);
        return ancestor(viewWithText(tiles, text), PicView.class);
    }

    protected static AdListFragmentBase tab(GroupActivity group, int index) {
        return group.pagerAdapter.getAdFragment(index);
    }

    /** Titles of the ad rows laid out in the list. */
    protected static List<String> rowTitles(AdListFragmentBase fragment) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = fragment.list;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof AdView) {
                titles.add(((AdView) list.getChildAt(i)).title.getText().toString());
            }
        }
        return titles;
    }

    /** Scrolls the list to its end (where the load-more row asks for the next page) until the condition holds. */
    protected static boolean scrollUntil(AdListFragmentBase fragment, BooleanSupplier done) throws InterruptedException {
        return runUntil(() -> {
            scrollToEnd(fragment.list);
            return done.getAsBoolean();
        });
    }

    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        advance(50);
    }

    /** A tap on a tab: the pager scrolls to its page while frames are drawn. */
    protected static void selectTab(Activity activity, TabLayout tabs, int index) {
        tabs.getTabAt(index).select();
        settle(activity);
    }
}
