package com.pridevia.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import apps.testkit.ServerTestBase;

import com.pridevia.decoration.adapters.AdPagerAdapter;
import com.pridevia.decoration.adapters.MainPagerAdapter;
import com.pridevia.decoration.app.GroupActivity;
import com.pridevia.decoration.app.MainActivity;
import com.pridevia.decoration.app.SearchActivity;
import com.pridevia.decoration.fragments.com.AdListFragmentBase;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.view.CategoryBaseView;
import com.pridevia.decoration.models.view.PicView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.squareup.okhttp.ConnectionPool;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class BusinessTest extends ServerTestBase {
    static final String SITE = "http://www.decorsite.example";

    @Test
    public void J4_startTilesSwitchTabOrOpenBusinessGroup() throws Exception {
        // J4 Home tiles
        MainActivity main = start(MainActivity.class, new Intent());
        tile(main, 2, "فضاهای بیرونی").clickable.performClick();
        idle(100);
        assertEquals(3, main.viewPager.getCurrentItem());

        selectTab(main, main.tabs, 7);
        GroupActivity group = openGroup(main, "مبلمان");
        assertEquals("برترین های  مبلمان", group.getSupportActionBar().getTitle().toString());
        // The newest tab lists the category's ads (its subcategories' too), newest first.
        List<String> rows = rowTitles(tab(group, 2));
        List<String> newest = serverTitles(SITE + "/service/newests2/301/1");
        assertEquals(newest.subList(0, rows.size()), rows);
        assertTrue(newest.contains("گالری مبل کوثر") && newest.contains("چوب سرای ایرانیان"));
    }

    @Test
    public void J5_businessTabShowsServerCategoriesWithFontsAndOpensGroup() throws Exception {
        // J5 Business categories
        MainActivity main = start(MainActivity.class, new Intent());
        selectTab(main, main.tabs, 0);
        View root = main.getWindow().getDecorView();
        assertTrue(idleUntil(() -> texts(main).contains("نور و روشنایی")));
        assertTrue(texts(main).contains("پرده و فرش"));
        File font = new File(AppConfig.CACHE_DIR, "icons");
        assertTrue(idleUntil(() -> font.length() > 0));

        ancestor(viewWithText(root, "مبلمان"), CategoryBaseView.class).clickable.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View sofas = viewWithText(dialog.getWindow().getDecorView(), "مبل راحتی");
        assertTrue(viewWithText(dialog.getWindow().getDecorView(), "همه مبلمان") != null);
        ancestor(sofas, CategoryBaseView.class).clickable.performClick();
        GroupActivity group = startGroup(main);
        assertEquals("برترین های  مبل راحتی", group.getSupportActionBar().getTitle().toString());
        List<String> rows = rowTitles(tab(group, 2));
        assertEquals(serverTitles(SITE + "/service/newests2/311/1").subList(0, rows.size()), rows);
        assertFalse(rows.contains("چوب سرای ایرانیان"));
    }

    @Test
    public void J13_discountTabSortsAndAroundButtonSwitchesTab() throws Exception {
        // J13 Business group screen: discount ads
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "مبلمان");
        selectTab(group, group.tabs, 0);
        AdListFragmentBase discount = tab(group, 0);
        assertTrue(idleUntil(() -> rowTitles(discount).size() > 0));
        List<String> newest = serverTitles(SITE + "/service/discount2/301/1/");
        assertEquals(newest.subList(0, rowTitles(discount).size()), rowTitles(discount));

        discount.mostDiscountButton.performClick();
        List<String> most = serverTitles(SITE + "/service/discount2/301/1/desc");
        assertTrue(idleUntil(() -> rowTitles(discount).size() > 0 && !discount.loading));
        assertEquals("چوب سرای ایرانیان", most.get(0));
        assertEquals(most.subList(0, rowTitles(discount).size()), rowTitles(discount));

        discount.rootView.findViewById(R.id.aroundButton).performClick();
        idle(100);
        assertEquals(1, group.viewPager.getCurrentItem());
    }

    @Test
    public void J13_nearbyTabListsClosestAdsAndFiltersDiscounts() throws Exception {
        // J13 Business group screen: nearby ads
        grantLocation();
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "مبلمان");
        giveNetworkLocation(35.7, 51.44);
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0));
        List<String> all = serverTitles(SITE + "/service/vicinity2/301/35.7/51.44/1/1/false");
        assertEquals(all.subList(0, rowTitles(around).size()), rowTitles(around));

        around.discountButton.performClick();
        List<String> discounted = serverTitles(SITE + "/service/vicinity2/301/35.7/51.44/1/1/true");
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0 && !around.loading
                && rowTitles(around).equals(discounted.subList(0, rowTitles(around).size()))));
        assertFalse(rowTitles(around).contains("مبلمان پارس"));
        // the loading notice came before the list: no spinner left over it
        advance(100);
        assertEquals(View.GONE, around.progressBar.getVisibility());
    }

    @Test
    public void J13_movingAwayAsksBeforeReloadingNearbyAds() throws Exception {
        // J13 Business group screen: moved-away prompt (shown only off mobile data)
        grantLocation();
        onWifi();
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "مبلمان");
        giveNetworkLocation(35.7, 51.44);
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0));
        assertEquals(serverTitles(SITE + "/service/vicinity2/301/35.7/51.44/1/1/false").get(0), rowTitles(around).get(0));

        // the next fix (as on the screen's next resume) is some 9 km away: asked first, then reloaded
        DecorationApp.startCacheSetup();
        giveNetworkLocation(35.78, 51.41);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        String nearest = serverTitles(SITE + "/service/vicinity2/301/35.78/51.41/1/1/false").get(0);
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0 && rowTitles(around).get(0).equals(nearest)));
    }

    @Test
    public void J13_noLocationShowsLayerWithSettingsAndTryAgain() throws Exception {
        // J13 Business group screen: no location (no provider, then timeout), try again
        grantLocation();
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "مبلمان");
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertEquals(View.VISIBLE, around.noGPSLayer.getVisibility());
        around.rootView.findViewById(R.id.gpsSetting).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(group).getNextStartedActivity().getAction());
        idle(50);

        // The provider is on but gives no fix: the tracker gives up after its 10 s.
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        around.rootView.findViewById(R.id.try_again_button).performClick();
        idle(50);
        assertEquals(View.GONE, around.noGPSLayer.getVisibility());
        advance(10_500);
        assertEquals(View.VISIBLE, around.noGPSLayer.getVisibility());

        around.rootView.findViewById(R.id.try_again_button).performClick();
        idle(50);
        giveNetworkLocation(35.78, 51.41);
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0));
        assertEquals(serverTitles(SITE + "/service/vicinity2/301/35.78/51.41/1/1/false").get(0), rowTitles(around).get(0));
    }

    @Test
    public void J13_newestTabPagesToTheEndAndRetriesAFailedPage() throws Exception {
        // J13 Business group screen: paging and retry
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "مبلمان");
        AdListFragmentBase newest = tab(group, 2);
        assertEquals(10 + 1, newest.list.getAdapter().getItemCount());

        // The network fails while the next page is asked for: the retry button shows.
        HttpServer failing = failingProxy();
        scrollToEnd(newest.list);
        assertTrue(idleUntil(() -> newest.retryLayout.getVisibility() == View.VISIBLE));
        failing.stop(0);
        server.useAsProxy();
        ConnectionPool.getDefault().evictAll();

        newest.retryButton.performClick();
        // Page 2 brings the last 4 ads; page 3 is empty: the load-more row goes and no further page is asked for.
        assertTrue(scrollUntil(newest, () -> newest.page == 3 && !newest.loading));
        assertEquals(14, newest.list.getAdapter().getItemCount());
        assertEquals(View.GONE, newest.retryLayout.getVisibility());

        // an ad whose feed item has no discount is listed too
        Ad2 bare = new Ad2();
        bare.id = "9999";
        bare.title = "بدون تخفیف";
        newest.adapter.addItem(bare);
        scrollToEnd(newest.list);
        assertTrue(rowTitles(newest).contains("بدون تخفیف"));
    }

    @Test
    public void J14_adSearchFromBusinessTabListsResultsWithPaging() throws Exception {
        // J14 Ad search
        MainActivity main = start(MainActivity.class, new Intent());
        selectTab(main, main.tabs, 0);
        SearchView search = (SearchView) MenuItemCompat.getActionView(main.toolbar.getMenu().findItem(R.id.action_menu));
        search.setQuery("مبل", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("com", false));
        AdListFragmentBase results = searchResults(intent);
        assertEquals(View.GONE, results.progressBar.getVisibility());
        assertTrue(idleUntil(() -> rowTitles(results).size() > 0));
        List<String> page1 = serverTitles(SITE + "/service/search2?adName=&adField=%D9%85%D8%A8%D9%84&adLocation=&pageNumber=1");
        assertEquals(page1.subList(0, rowTitles(results).size()), rowTitles(results));
        assertEquals(10 + 1, results.list.getAdapter().getItemCount());
        // Page 2 brings the last 4 results; page 3 is empty and ends the list.
        assertTrue(scrollUntil(results, () -> results.page == 3 && !results.loading));
        assertEquals(14, results.list.getAdapter().getItemCount());

        // a word no ad has: the "no ads" message stays, with no spinner over it
        search.setQuery("قایق", true);
        AdListFragmentBase none = searchResults(shadowOf(main).getNextStartedActivity());
        assertEquals("در این قسمت آگهی برای نمایش وجود ندارد .", none.listMessage.getText().toString());
        assertEquals(View.VISIBLE, none.listMessage.getVisibility());
        assertEquals(View.GONE, none.progressBar.getVisibility());
    }

    // ---- helpers (also used by AdDetailTest) ----

    /**
     * The ad search screen with its first answer: the local server answers before the screen's first frame,
     * as on a device (within the app's 10 ms); then the screen shows and its clock runs on.
     */
    private static AdListFragmentBase searchResults(Intent intent) throws InterruptedException {
        advance(1000); // the screens already shown draw their last frames first
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, intent).create().start();
        AdListFragmentBase results = (AdListFragmentBase) screen.get().getSupportFragmentManager().findFragmentById(R.id.search_container);
        assertTrue(idleUntil(() -> !results.loading));
        screen.postCreate(null).resume().visible();
        advance(100);
        return results;
    }

    /** From the start page: tile 0, then the given entry of the business dialog; the group screen with its newest ads. */
    protected static GroupActivity openGroup(MainActivity main, String category) throws Exception {
        tile(main, 5, "مشاغل مرتبط").clickable.performClick();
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
        assertTrue(idleUntil(() -> rowTitles(tab(group, 2)).size() > 0));
        return group;
    }

    /** The start page's tile at the given position, scrolled into view. */
    private static PicView tile(MainActivity main, int position, String text) {
        RecyclerView tiles = (RecyclerView) ((MainPagerAdapter) main.viewPager.getAdapter()).getFragment(7).getView().findViewById(R.id.list);
        tiles.scrollToPosition(position);
        advance(50);
        return ancestor(viewWithText(tiles, text), PicView.class);
    }

    protected static AdListFragmentBase tab(GroupActivity group, int index) {
        return ((AdPagerAdapter) group.viewPager.getAdapter()).getFragment(index);
    }

    /** Titles of the ad rows laid out in the list. */
    protected static List<String> rowTitles(AdListFragmentBase fragment) {
        return fragment.list == null ? new ArrayList<>() : rowTexts(fragment.list, R.id.title);
    }

    /** Scrolls the list to its end (where the load-more row asks for the next page) until the condition holds. */
    protected static boolean scrollUntil(AdListFragmentBase fragment, BooleanSupplier done) throws InterruptedException {
        return idleUntil(() -> {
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
