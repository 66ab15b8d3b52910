package com.pridevia.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import apps.stubs.server.ContentServer;

import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.app.MainActivity;
import com.pridevia.lifestyle.app.SearchActivity;
import com.pridevia.lifestyle.fragments.ir.KeywordNewsFragment;
import com.pridevia.lifestyle.fragments.main.AllRequestsFragment;
import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase;
import com.pridevia.lifestyle.fragments.main.DashboardFragment;
import com.pridevia.lifestyle.fragments.main.FashionFragment;
import com.pridevia.lifestyle.fragments.main.LifestyleFragment;
import com.pridevia.lifestyle.models.view.NewsView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The article lists: category tabs, the all-articles tab, favourites and search. */
public class ArticleListTest extends LifestyleTestBase {
    private static final String SITE = "http://www.examplesite.example";
    private static final String HEART = "\u2665";

    @Test
    public void J2_categoryTabShowsTheServersThreeOrders() throws Exception {
        // J2 Category article lists
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase tab = openTab(activity, LIFESTYLE, LifestyleFragment.class);
        // one page each: the server marks it the last, so no footer row asks for more
        List<String> newest = serverTitles(SITE + "/services/3/43?page=1");
        assertEquals(11, newest.size());
        assertTrue(runUntil(() -> shows(tab.list, newest)));
        assertTrue(texts(activity), texts(activity).contains(newest.get(0)));

        tab.getView().findViewById(R.id.tbMost).performClick();
        List<String> visited = serverTitles(SITE + "/mostvisited/3/43?page=1");
        assertTrue(runUntil(() -> shows(tab.list, visited)));

        tab.getView().findViewById(R.id.tbTrending).performClick();
        List<String> commented = serverTitles(SITE + "/mostcommented/3/43?page=1");
        assertTrue(runUntil(() -> shows(tab.list, commented)));
        assertFalse(visited.equals(commented));
    }

    @Test
    public void J3_allArticlesTabPagesToTheEndRefreshesAndSorts() throws Exception {
        // J3 All-articles tab
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase all = openTab(activity, ALL, AllRequestsFragment.class);
        List<String> newest = serverTitles(SITE + "/services/8?page=1");
        assertTrue(runUntil(() -> startsWith(all.list, newest)));
        assertEquals(21, all.list.getAdapter().getItemCount());

        // the footer row asks for the next page when it comes into view; the third page is the last
        for (int count : new int[]{41, 44}) {
            scrollToEnd(activity, all.list);
            assertTrue(runUntil(() -> all.list.getAdapter().getItemCount() == count));
        }
        scrollToEnd(activity, all.list);
        idle(500);
        assertEquals(44, all.list.getAdapter().getItemCount());
        List<String> page3 = serverTitles(SITE + "/services/8?page=3");
        List<String> rows = rowTexts(all.list, R.id.news_title_view);
        assertEquals(page3.get(page3.size() - 1), rows.get(rows.size() - 1));
        assertEquals(3, all.currentEvent.getRank());

        // pull to refresh starts again from the first page
        pullToRefresh(all);
        assertTrue(runUntil(() -> all.list.getAdapter().getItemCount() == 21));

        all.getView().findViewById(R.id.tbMost).performClick();
        List<String> visited = serverTitles(SITE + "/mostvisited/8?page=1");
        assertTrue(runUntil(() -> startsWith(all.list, visited)));
        all.getView().findViewById(R.id.tbTrending).performClick();
        List<String> commented = serverTitles(SITE + "/mostcommented/8?page=1");
        assertTrue(runUntil(() -> startsWith(all.list, commented)));
    }

    @Test
    public void J2_failingServerShowsTheCachedListElseRetry() throws Exception {
        // J2 Category article lists (and J3's list): cache fallback, error layout and retry
        MainActivity first = start(MainActivity.class, new Intent());
        CategoryFragmentBase loaded = openTab(first, LIFESTYLE, LifestyleFragment.class);
        List<String> lifestyle = serverTitles(SITE + "/services/3/43?page=1");
        assertTrue(runUntil(() -> shows(loaded.list, lifestyle)));
        CategoryFragmentBase loadedAll = openTab(first, ALL, AllRequestsFragment.class);
        List<String> all = serverTitles(SITE + "/services/8?page=1");
        assertTrue(runUntil(() -> startsWith(loadedAll.list, all)));
        // the short-lived copies have run out (they last 60 s); the lasting ones stay
        forget("get-last-by-category-1-3-43-1");
        forget("get-last-by-service-1-8-1");
        server.stop();
        CategoryFragmentBase fashion;
        try {
            MainActivity again = start(MainActivity.class, new Intent());
            CategoryFragmentBase cached = openTab(again, LIFESTYLE, LifestyleFragment.class);
            assertTrue(runUntil(() -> shows(cached.list, lifestyle)));
            CategoryFragmentBase cachedAll = openTab(again, ALL, AllRequestsFragment.class);
            assertTrue(runUntil(() -> startsWith(cachedAll.list, all)));

            // never loaded: nothing kept, so the error layout with its retry button
            fashion = openTab(again, FASHION, FashionFragment.class);
            assertTrue(runUntil(() -> fashion.errorLayout.isShown()));
            assertEquals(0, fashion.list.getChildCount());
        } finally {
            server = ContentServer.start(0);
            use(server);
        }
        fashion.retry.performClick();
        List<String> clothes = serverTitles(SITE + "/services/3/4?page=1");
        assertTrue(runUntil(() -> shows(fashion.list, clothes)));
        assertFalse(fashion.errorLayout.isShown());
    }

    @Test
    public void J2_anotherOrderAfterAFailureHidesTheError() throws Exception {
        // J2 Category article lists: a failed load, then a sort tab instead of retry
        forget("get-last-by-category-1-3-4-1");
        forget("get-last-by-category-1-3-4-1-no-expire");
        server.stop();
        CategoryFragmentBase fashion;
        try {
            fashion = openTab(start(MainActivity.class, new Intent()), FASHION, FashionFragment.class);
            CategoryFragmentBase failed = fashion;
            assertTrue(runUntil(() -> failed.errorLayout.isShown()));
        } finally {
            server = ContentServer.start(0);
            use(server);
        }
        fashion.getView().findViewById(R.id.tbMost).performClick();
        List<String> visited = serverTitles(SITE + "/mostvisited/3/4?page=1");
        assertTrue(runUntil(() -> shows(fashion.list, visited)));
        assertFalse(fashion.errorLayout.isShown());
    }

    @Test
    public void J6_starTogglesAndFavouritesTabFollows() throws Exception {
        // J6 Favourites
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase tab = openTab(activity, LIFESTYLE, LifestyleFragment.class);
        assertTrue(runUntil(() -> tab.list.getChildCount() > 1));
        NewsView firstRow = (NewsView) tab.list.getChildAt(0);
        NewsView secondRow = (NewsView) tab.list.getChildAt(1);
        firstRow.fav.performClick();
        assertEquals(HEART, firstRow.fav.getIconText().toString());
        // stars keep the second they were set: the next one is set a second later
        long second = System.currentTimeMillis() / 1000;
        runUntil(() -> System.currentTimeMillis() / 1000 > second);
        secondRow.fav.performClick();

        DashboardFragment favourites = openTab(activity, FAVOURITES, DashboardFragment.class);
        List<String> starred = rowTexts(favourites.list, R.id.news_title_view);
        assertEquals(2, starred.size());
        assertEquals(secondRow.title.getText().toString(), starred.get(0));
        assertEquals(firstRow.title.getText().toString(), starred.get(1));

        // a row of the favourites tab opens the reader on that article
        favourites.list.getChildAt(1).findViewById(R.id.clickable_layout).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("visibleItem", -1));

        // the second tap on a star removes it again, and the tab follows
        firstRow.fav.performClick();
        assertFalse(HEART.equals(firstRow.fav.getIconText().toString()));
        settle(activity);
        assertEquals(Collections.singletonList(secondRow.title.getText().toString()),
                rowTexts(favourites.list, R.id.news_title_view));
    }

    @Test
    public void J12_toolbarSearchShowsResultsAndSearchesAgain() throws Exception {
        // J12 Article search
        MainActivity main = start(MainActivity.class, new Intent());
        MenuItem item = menu(main).findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("راهنمای", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity search = start(SearchActivity.class, intent);
        List<String> found = serverTitles(SITE + "/search?query=%D8%B1%D8%A7%D9%87%D9%86%D9%85%D8%A7%DB%8C&service_id=3&category_id=0");
        assertEquals(20, found.size());
        assertTrue(runUntil(() -> startsWith(fragment(search, KeywordNewsFragment.class, 0).list, found)));
        assertTrue(runUntil(() -> search.findViewById(R.id.banner_layout).isShown()));

        // a search that matches one article lists it
        SearchView again = (SearchView) menu(search).findItem(R.id.action_search).getActionView();
        again.setQuery("خشم", true);
        assertTrue(runUntil(() -> startsWith(fragment(search, KeywordNewsFragment.class, 0).list, Collections.singletonList("راهنمای مدیریت خشم"))
                && fragment(search, KeywordNewsFragment.class, 0).list.getAdapter().getItemCount() == 1));
        // the new results take the old ones' place
        assertNull(fragment(search, KeywordNewsFragment.class, 1));
    }

    @Test
    public void J12_resultsScreenOpensItsSearchField() throws Exception {
        // J12 Article search: the search field of the results screen
        SearchActivity search = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("keyword", "خشم").putExtra("service", "3").putExtra("category", "0"));
        MenuItem item = menu(search).findItem(R.id.action_search);
        item.expandActionView();
        assertTrue(item.isActionViewExpanded());
    }

    /** True when the list holds just these articles (no footer row) and its rows on screen show the first of them. */
    private static boolean shows(RecyclerView list, List<String> titles) {
        return startsWith(list, titles) && list.getAdapter().getItemCount() == titles.size();
    }

    private static void scrollToEnd(Activity activity, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(activity);
    }

    /** The list's refresh gesture ends in its listener (the drag animation needs drawn frames, which are not drawn here). */
    private static void pullToRefresh(CategoryFragmentBase fragment) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.refreshLayout)).onRefresh();
    }

    /** Drops the app's cached copy under this key (the cache's own invalidate). */
    private static void forget(String key) throws InterruptedException {
        LifestyleApp.getDiskCache().invalidate(key, null);
        idle(200);
    }
}
