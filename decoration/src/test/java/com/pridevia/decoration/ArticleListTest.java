package com.pridevia.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import apps.stubs.server.ContentServer;
import apps.testkit.ServerTestBase;

import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.app.MainActivity;
import com.pridevia.decoration.app.SearchActivity;
import com.pridevia.decoration.data.Segment;
import com.pridevia.decoration.fragments.news.SearchFragment;
import com.pridevia.decoration.fragments.main.AllFragment2;
import com.pridevia.decoration.fragments.main.CategoryFragmentBase;
import com.pridevia.decoration.fragments.main.DashboardFragment;
import com.pridevia.decoration.fragments.main.DecorChinaFragment;
import com.pridevia.decoration.fragments.main.LandmarksFragment;
import com.pridevia.decoration.models.view.NewsView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ArticleListTest extends ServerTestBase {
    static final String SITE = "http://www.decorsite.example";
    private static final int LANDMARKS = 1, DECOR_CHINA = 4, ALL = 6, FAVOURITES = 8;
    private static final String STAR_FULL = "★";

    @Test
    public void J2_categoryTabShowsTheServersThreeOrders() throws Exception {
        // J2 Category article lists
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase drinks = openTab(activity, DECOR_CHINA, DecorChinaFragment.class);
        // one page each: the server marks it the last, so no footer row asks for more
        List<String> newest = serverTitles(SITE + "/services/8/101?page=1");
        assertTrue(runUntil(() -> shows(drinks.list, newest)));
        assertTrue(texts(activity), texts(activity).contains(newest.get(0)));

        drinks.getView().findViewById(R.id.tbTrending).performClick();
        List<String> visited = serverTitles(SITE + "/mostvisited/8/101?page=1");
        assertTrue(runUntil(() -> shows(drinks.list, visited)));

        drinks.getView().findViewById(R.id.tbMost).performClick();
        List<String> commented = serverTitles(SITE + "/mostcommented/8/101?page=1");
        assertTrue(runUntil(() -> shows(drinks.list, commented)));
    }

    @Test
    public void J2_itemsAfterAnEmptyLoadHideTheEmptyNotice() throws Exception {
        // J2 Category article lists: the first load finds nothing, the next sort finds articles
        forget("get-last-by-category-1-8-106-1");
        ContentServer none = serverWith("decoration/articles.txt", "|8|106|", "|8|999|");
        try {
            CategoryFragmentBase landmarks = openTab(start(MainActivity.class, new Intent()), LANDMARKS, LandmarksFragment.class);
            assertTrue(runUntil(() -> landmarks.empty.isShown()));
            use(server);
            landmarks.getView().findViewById(R.id.tbMost).performClick();
            List<String> commented = serverTitles(SITE + "/mostcommented/8/106?page=1");
            assertTrue(runUntil(() -> shows(landmarks.list, commented)));
            assertFalse(landmarks.empty.isShown());
        } finally {
            use(server);
            none.stop();
            forget("get-last-by-category-1-8-106-1");
            forget("get-last-by-category-1-8-106-1-no-expire");
        }
    }

    @Test
    public void J3_allArticlesTabPagesToTheEndRefreshesAndSorts() throws Exception {
        // J3 All-articles tab
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase all = openTab(activity, ALL, AllFragment2.class);
        List<String> newest = serverTitles(SITE + "/services/8?page=1");
        assertTrue(runUntil(() -> startsWith(all.list, newest)));
        assertEquals(21, all.list.getAdapter().getItemCount());

        // the footer row asks for the next page when it comes into view; the third page is the last
        for (int count : new int[]{41, 45}) {
            scrollToEnd(activity, all.list);
            assertTrue(runUntil(() -> all.list.getAdapter().getItemCount() == count));
        }
        scrollToEnd(activity, all.list);
        idle(500);
        assertEquals(45, all.list.getAdapter().getItemCount());
        View last = all.list.getChildAt(all.list.getChildCount() - 1);
        assertTrue(last instanceof NewsView);
        List<String> page3 = serverTitles(SITE + "/services/8?page=3");
        assertEquals(page3.get(page3.size() - 1), ((NewsView) last).title.getText().toString());
        assertEquals(3, ((Segment) all.loadEvent).getRank());

        // pull to refresh starts again from the first page
        pullToRefresh(activity, all);
        assertTrue(runUntil(() -> all.list.getAdapter().getItemCount() == 21));

        all.getView().findViewById(R.id.tbTrending).performClick();
        List<String> visited = serverTitles(SITE + "/mostvisited/8?page=1");
        assertTrue(runUntil(() -> startsWith(all.list, visited)));
        all.getView().findViewById(R.id.tbMost).performClick();
        List<String> commented = serverTitles(SITE + "/mostcommented/8?page=1");
        assertTrue(runUntil(() -> startsWith(all.list, commented)));
    }

    @Test
    public void J2_failingServerShowsTheCachedListElseRetry() throws Exception {
        // J2 Category article lists (and J3's list): cache fallback, error layout and retry
        MainActivity first = start(MainActivity.class, new Intent());
        CategoryFragmentBase loaded = openTab(first, DECOR_CHINA, DecorChinaFragment.class);
        List<String> decorChina = serverTitles(SITE + "/services/8/101?page=1");
        assertTrue(runUntil(() -> shows(loaded.list, decorChina)));
        CategoryFragmentBase loadedAll = openTab(first, ALL, AllFragment2.class);
        List<String> all = serverTitles(SITE + "/services/8?page=1");
        assertTrue(runUntil(() -> startsWith(loadedAll.list, all)));
        // the short-lived copies have run out (they last 60 s); the lasting ones stay. Side dishes were never loaded.
        forget("get-last-by-category-1-8-101-1");
        forget("get-last-by-service-1-8-1");
        forget("get-last-by-category-1-8-106-1");
        forget("get-last-by-category-1-8-106-1-no-expire");
        server.stop();
        CategoryFragmentBase side;
        try {
            MainActivity again = start(MainActivity.class, new Intent());
            CategoryFragmentBase cached = openTab(again, DECOR_CHINA, DecorChinaFragment.class);
            assertTrue(runUntil(() -> shows(cached.list, decorChina)));
            CategoryFragmentBase cachedAll = openTab(again, ALL, AllFragment2.class);
            assertTrue(runUntil(() -> startsWith(cachedAll.list, all)));

            side = openTab(again, LANDMARKS, LandmarksFragment.class);
            assertTrue(runUntil(() -> side.errorLayout.isShown()));
            assertEquals(0, side.list.getChildCount());
        } finally {
            server = ContentServer.start(0);
            server.useAsProxy();
        }
        side.retry.performClick();
        List<String> landmarks = serverTitles(SITE + "/services/8/106?page=1");
        assertTrue(runUntil(() -> shows(side.list, landmarks)));
        assertFalse(side.errorLayout.isShown());
    }

    @Test
    public void J2_failingServerWithoutCacheShowsRetry() throws Exception {
        // J2 Category article lists: the disk cache could not be opened (no storage), then the server fails
        Field cache = DecorationApp.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(null, null);
        MainActivity activity = start(MainActivity.class, new Intent());
        server.stop();
        try {
            CategoryFragmentBase side = openTab(activity, LANDMARKS, LandmarksFragment.class);
            assertTrue(runUntil(() -> side.errorLayout.isShown()));
        } finally {
            server = ContentServer.start(0);
            server.useAsProxy();
        }
    }

    @Test
    public void J6_starTogglesAndFavouritesTabFollows() throws Exception {
        // J6 Favourites
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase drinks = openTab(activity, DECOR_CHINA, DecorChinaFragment.class);
        assertTrue(runUntil(() -> drinks.list.getChildCount() > 1));
        NewsView firstRow = (NewsView) drinks.list.getChildAt(0);
        NewsView secondRow = (NewsView) drinks.list.getChildAt(1);
        firstRow.fav.performClick();
        assertEquals(STAR_FULL, firstRow.fav.getIconText().toString());
        // stars keep the second they were set: the next one is set a second later
        long second = System.currentTimeMillis() / 1000;
        runUntil(() -> System.currentTimeMillis() / 1000 > second);
        secondRow.fav.performClick();

        DashboardFragment favourites = openTab(activity, FAVOURITES, DashboardFragment.class);
        List<String> starred = rowTitles(favourites.list);
        assertEquals(2, starred.size());
        assertEquals(secondRow.title.getText().toString(), starred.get(0));
        assertEquals(firstRow.title.getText().toString(), starred.get(1));

        // a row of the favourites tab opens the reader on that article
        favourites.list.getChildAt(1).findViewById(R.id.clickable).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("visibleItem", -1));
        DetailActivity detail = start(DetailActivity.class, reader);
        assertEquals(2, detail.pager.getAdapter().getCount());
        assertEquals(1, detail.pager.getCurrentItem());

        // the second tap on a star removes it again, and the tab follows
        firstRow.fav.performClick();
        assertFalse(STAR_FULL.equals(firstRow.fav.getIconText().toString()));
        settle(activity);
        assertEquals(Collections.singletonList(secondRow.title.getText().toString()), rowTitles(favourites.list));
    }

    @Test
    public void J12_toolbarSearchShowsResultsAndSearchesAgain() throws Exception {
        // J12 Article search
        MainActivity main = start(MainActivity.class, new Intent());
        MenuItem item = main.toolbar.getMenu().findItem(R.id.action_menu);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("کاخ", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity search = start(SearchActivity.class, intent);
        List<String> salads = serverTitles(SITE + "/search?query=%DA%A9%D8%A7%D8%AE&service_id=8&category_id=0");
        assertTrue(salads.size() > 1);
        assertTrue(runUntil(() -> shows(results(search, 0).list, salads)));
        assertTrue(runUntil(() -> search.banner_layout.isShown()));

        // a search that matches one article lists it
        SearchView again = (SearchView) search.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        again.setQuery("آباژور", true);
        List<String> one = serverTitles(SITE + "/search?query=%D8%A2%D8%A8%D8%A7%DA%98%D9%88%D8%B1&service_id=8&category_id=0");
        assertEquals(Collections.singletonList("ایده های دکوراسیون: آباژور"), one);
        assertTrue(runUntil(() -> shows(results(search, 0).list, one)));
        // the new results take the old ones' place
        assertNull(results(search, 1));
        assertFalse(results(search, 0).empty.isShown());
    }

    /** Taps the main pager's tab and lets the pager scroll to its page; returns that page. */
    protected static <T extends Fragment> T openTab(MainActivity activity, int index, Class<T> type) {
        ((View) activity.tabs.getTabAt(index).view).performClick();
        settle(activity);
        return fragment(activity, type, 0);
    }

    /** The n-th fragment of the given type that the activity holds, or null. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int n) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && n-- == 0) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static SearchFragment results(SearchActivity activity, int n) {
        return fragment(activity, SearchFragment.class, n);
    }

    /** The titles of the article rows that the list shows, top to bottom. */
    protected static List<String> rowTitles(RecyclerView list) {
        return rowTexts(list, R.id.title);
    }

    /** True when the list holds just these articles (no footer row) and its rows on screen show the first of them. */
    protected static boolean shows(RecyclerView list, List<String> titles) {
        return startsWith(list, titles) && list.getAdapter().getItemCount() == titles.size();
    }

    /** True when the list's rows on screen show the first of these articles, in this order. */
    protected static boolean startsWith(RecyclerView list, List<String> titles) {
        List<String> rows = rowTitles(list);
        return !rows.isEmpty() && rows.size() <= titles.size() && rows.equals(titles.subList(0, rows.size()));
    }

    private static void scrollToEnd(Activity activity, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(activity);
    }

    /** Drags the list down from its top until the refresh spinner lets go. */
    private static void pullToRefresh(Activity activity, CategoryFragmentBase fragment) throws Exception {
        fragment.list.scrollToPosition(0);
        settle(activity);
        View layout = fragment.refreshLayout;
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x, 1000, 0));
        assertTrue(fragment.refreshLayout.isRefreshing());
        // the spinner calls its listener at the end of an animation that runs on drawn frames, which are not drawn here
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Drops the app's cached copy under this key (the cache's own remove: a null entry that never expires). */
    private static void forget(String key) throws InterruptedException {
        DecorationApp.getCache().remove(key, null);
        idle(200);
    }
}
