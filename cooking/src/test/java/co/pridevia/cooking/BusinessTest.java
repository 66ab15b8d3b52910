package co.pridevia.cooking;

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

import apps.testkit.ServerTestBase;

import co.pridevia.cooking.adapters.AdListPagerAdapter;
import co.pridevia.cooking.adapters.MainPagerAdapter;
import co.pridevia.cooking.app.GroupActivity;
import co.pridevia.cooking.app.MainActivity;
import co.pridevia.cooking.app.SearchActivity;
import co.pridevia.cooking.fragments.adoff.AdListFragmentBase;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.models.view.AdView;
import co.pridevia.cooking.models.view.CategoryBaseView;
import co.pridevia.cooking.models.view.PicView;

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

    @Test
    public void J4_startTilesSwitchTabOrOpenBusinessGroup() throws Exception {
        // J4 Home tiles
        MainActivity main = start(MainActivity.class, new Intent());
        tile(main, 3, "سالادها").clickable.performClick();
        idle(100);
        assertEquals(4, main.viewPager.getCurrentItem());

        selectTab(main, main.tabs, 9);
        GroupActivity group = openGroup(main, "رستوران ها");
        assertEquals("برترین های  رستوران ها", group.getSupportActionBar().getTitle().toString());
        // The newest tab lists the category's ads (its subcategories' too), newest first.
        List<String> rows = rowTitles(tab(group, 2));
        assertEquals("سفره خانه کوثر", rows.get(0));
        assertEquals("چلوکبابی ستاره", rows.get(1));
    }

    @Test
    public void J5_businessTabShowsServerCategoriesWithFontsAndOpensGroup() throws Exception {
        // J5 Business categories
        MainActivity main = start(MainActivity.class, new Intent());
        selectTab(main, main.tabs, 0);
        View root = main.getWindow().getDecorView();
        assertTrue(idleUntil(() -> texts(main).contains("فروشگاه ها")));
        assertTrue(texts(main).contains("شیرینی و نان"));
        File font = new File(AppConfig.cacheDirPath, "icons");
        assertTrue(idleUntil(() -> font.length() > 0));

        ancestor(viewWithText(root, "رستوران ها"), CategoryBaseView.class).clickable.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View fastFood = viewWithText(dialog.getWindow().getDecorView(), "فست فود");
        assertTrue(viewWithText(dialog.getWindow().getDecorView(), "همه رستوران ها") != null);
        ancestor(fastFood, CategoryBaseView.class).clickable.performClick();
        GroupActivity group = startGroup(main);
        assertEquals("برترین های  فست فود", group.getSupportActionBar().getTitle().toString());
        List<String> rows = rowTitles(tab(group, 2));
        assertEquals("فست فود ایرانیان", rows.get(0));
        assertFalse(rows.contains("سفره خانه کوثر"));
    }

    @Test
    public void J13_discountTabSortsAndAroundButtonSwitchesTab() throws Exception {
        // J13 Business group screen: discount ads
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "رستوران ها");
        selectTab(group, group.tabs, 0);
        AdListFragmentBase discount = tab(group, 0);
        assertTrue(idleUntil(() -> rowTitles(discount).size() > 0));
        assertEquals("سفره خانه کوثر", rowTitles(discount).get(0));
        assertFalse(rowTitles(discount).contains("چلوکبابی ستاره"));

        discount.mostDiscountButton.performClick();
        assertTrue(idleUntil(() -> rowTitles(discount).size() > 0 && !discount.loading));
        assertEquals("فست فود ایرانیان", rowTitles(discount).get(0));

        discount.rootView.findViewById(R.id.around_button).performClick();
        idle(100);
        assertEquals(1, group.viewPager.getCurrentItem());
    }

    @Test
    public void J13_nearbyTabListsClosestAdsAndFiltersDiscounts() throws Exception {
        // J13 Business group screen: nearby ads
        grantLocation();
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "رستوران ها");
        giveNetworkLocation(35.68691, 51.44457);
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0));
        assertEquals("چلوکبابی ستاره", rowTitles(around).get(0));

        around.discountButton.performClick();
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0 && !around.loading));
        assertEquals("سفره خانه کوثر", rowTitles(around).get(0));
        assertFalse(rowTitles(around).contains("چلوکبابی ستاره"));
        // The loading notice came before the list: the spinner is gone.
        assertEquals(View.GONE, around.progressBar.getVisibility());
    }

    @Test
    public void J13_noLocationShowsLayerWithSettingsAndTryAgain() throws Exception {
        // J13 Business group screen: no location (no provider, then timeout), try again
        grantLocation();
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "رستوران ها");
        selectTab(group, group.tabs, 1);
        AdListFragmentBase around = tab(group, 1);
        assertEquals(View.VISIBLE, around.noGPSLayer.getVisibility());
        around.rootView.findViewById(R.id.go_to_gps_settings).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(group).getNextStartedActivity().getAction());
        idle(50);

        // The provider is on but gives no fix: the tracker gives up after its 10 s.
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        around.rootView.findViewById(R.id.tryAgainButton).performClick();
        idle(50);
        assertEquals(View.GONE, around.noGPSLayer.getVisibility());
        advance(10_500);
        assertEquals(View.VISIBLE, around.noGPSLayer.getVisibility());

        around.rootView.findViewById(R.id.tryAgainButton).performClick();
        idle(50);
        giveNetworkLocation(35.668, 51.3982);
        assertTrue(idleUntil(() -> rowTitles(around).size() > 0));
        assertEquals("پیتزا پردیس", rowTitles(around).get(0));
    }

    @Test
    public void J13_newestTabPagesToTheEndAndRetriesAFailedPage() throws Exception {
        // J13 Business group screen: paging and retry
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "رستوران ها");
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
        ParcelableItem bare = new ParcelableItem();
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
        SearchView search = (SearchView) MenuItemCompat.getActionView(main.toolbar.getMenu().findItem(R.id.action_search));
        search.setQuery("رستوران", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("com", false));
        // The server answers before the screen's first frame, as on a device.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent).create().start();
        AdListFragmentBase results = (AdListFragmentBase) controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        assertTrue(idleUntil(() -> !results.loading));
        controller.postCreate(null).resume().visible().topActivityResumed(true);
        assertTrue(idleUntil(() -> rowTitles(results).size() > 0));
        assertEquals("سفره خانه کوثر", rowTitles(results).get(0));
        assertEquals(10 + 1, results.list.getAdapter().getItemCount());
        // The loading notice came before the list: the spinner is gone.
        assertEquals(View.GONE, results.progressBar.getVisibility());
        // Page 2 brings the last 4 results; page 3 is empty and ends the list.
        assertTrue(scrollUntil(results, () -> results.page == 3 && !results.loading));
        assertEquals(14, results.list.getAdapter().getItemCount());
    }

    // ---- helpers (also used by AdDetailTest) ----

    /** From the start page: tile 0, then the given entry of the business dialog; the group screen with its newest ads. */
    protected static GroupActivity openGroup(MainActivity main, String category) throws Exception {
        tile(main, 7, "مشاغل مرتبط").clickable.performClick();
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
        RecyclerView tiles = (RecyclerView) ((MainPagerAdapter) main.viewPager.getAdapter()).getFragment(9).getView().findViewById(R.id.list);
        tiles.scrollToPosition(position);
        advance(50);
        return ancestor(viewWithText(tiles, text), PicView.class);
    }

    protected static AdListFragmentBase tab(GroupActivity group, int index) {
        return ((AdListPagerAdapter) group.viewPager.getAdapter()).getFragment(index);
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
