/*
 * Robolectric tests that start MainActivity or SearchActivity against a local content server,
 * switch the view pager to a tab, and compare the rows drawn with titles fetched straight from
 * that server. Loading is asynchronous, so each check polls with idleUntil, waitFor or waitForText
 * and calls settle before reading views. Two tests stop the server and restart it in a finally
 * block, so later tests find one running.
 */
package com.pridevia.tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.app.MainActivity;
import com.pridevia.tourism.app.SearchActivity;
import com.pridevia.tourism.fragments.main.AllFragment2;
import com.pridevia.tourism.fragments.main.ArtAndTravelFragment;
import com.pridevia.tourism.fragments.main.CategoryFragmentBase;
import com.pridevia.tourism.fragments.main.DashboardFragment;
import com.pridevia.tourism.fragments.main.IranTourismFragment;
import com.pridevia.tourism.models.News;

import org.junit.Test;

/** The news lists: category tabs, the all-news tab, bookmarks and the news search. */
public class ArticleListTest extends TourismTestBase {

    /**
     * Prefix for every server path used here, e.g. APP + "/services/18/77?page=1".
     */
    private static final String APP = "http://app.travelguide.example/fa/webservice";

    /**
     * setCurrentItem comes first so the pager creates that page's fragment. The first attached
     * fragment of the given type is returned, and an AssertionError means none was found.
     */
    private static CategoryFragmentBase tab(MainActivity activity, Class<? extends CategoryFragmentBase> type, int index) {
        activity.viewPager.setCurrentItem(index);
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (CategoryFragmentBase) f;
        }
        throw new AssertionError();
    }

    /** The title of the first news item that the server lists at the path. */
    private static String firstTitle(String path) throws Exception {
        // Expected titles come from the server itself, so no test hard-codes one.
        return serverTitles(APP + path).get(0);
    }

    /**
     * Reads the first laid-out child, not items.get(0), so the list must already show a row or
     * getChildAt returns null.
     */
    private static String firstRow(CategoryFragmentBase fragment) {
        return ((TextView) fragment.list.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void J2_categoryTabListsItsNewsInEachOrderAndOpensTheReader() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase iran = tab(activity, IranTourismFragment.class, 3);
        String newest = firstTitle("/services/18/77?page=1");
        assertTrue(waitForText(activity, newest));
        assertEquals(newest, firstRow(iran));
        assertEquals(15, iran.items.size());
        // the three orders: sort2 most commented, sort3 most visited, sort1 newest again
        String[] paths = {"/mostcommented/18/77?page=1", "/mostvisited/18/77?page=1", "/services/18/77?page=1"};
        int[] buttons = {R.id.sort2, R.id.sort3, R.id.sort1};
        // Step i checks buttons[i] and waits until the first row equals the server's first title
        // for paths[i]; the last step returns to the newest order.
        for (int i = 0; i < 3; i++) {
            iran.sortTabs.check(buttons[i]);
            String first = firstTitle(paths[i]);
            assertTrue(idleUntil(() -> {
                settle(activity);
                return iran.list.getChildCount() > 0 && firstRow(iran).equals(first);
            }));
            assertEquals(15, iran.items.size());
        }
        // pull to refresh (on while the app bar is expanded) reloads the first page in place
        assertTrue(iran.refreshLayout.isEnabled());
        // The refresh listener has no public trigger, so its private mListener field is read by
        // reflection and onRefresh is called as a pull would call it.
        java.lang.reflect.Field pull = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(iran.refreshLayout)).onRefresh();
        // Still having 15 items afterwards shows that the first page replaced the list instead of
        // being appended to it.
        assertTrue(waitFor(() -> iran.items.size() == 15 && !iran.loading));
        settle(activity);
        iran.list.getChildAt(0).findViewById(R.id.clickable).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(15, reader.getParcelableArrayListExtra("items").size());
        // The reader receives every loaded item plus the fragment's own loadRequest.
        assertEquals(iran.loadRequest, reader.getParcelableExtra("loadEvent"));
    }

    @Test
    public void J3_allNewsTabPagesToTheEnd() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase all = tab(activity, AllFragment2.class, 4);
        assertTrue(waitForText(activity, firstTitle("/services/18?page=1")));
        assertEquals(20, all.items.size());
        // the paging row at the end asks for the next page, until the last one (45 news, 20 a page)
        for (int expected : new int[]{40, 45}) {
            // Each scroll to the last position brings the paging row into view; the expected
            // counts are 20 + 20 and then the remaining 5.
            all.list.scrollToPosition(all.adapter.getItemCount() - 1);
            assertTrue(idleUntil(() -> {
                settle(activity);
                return all.items.size() == expected;
            }));
        }
        // One more scroll after the last page must load nothing: the count stays at 45, so no
        // paging row is left at the end.
        all.list.scrollToPosition(all.adapter.getItemCount() - 1);
        idle(500);
        settle(activity);
        assertEquals(45, all.adapter.getItemCount());
    }

    @Test
    public void J6_starredNewsListsInBookmarksNewestFirst() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        CategoryFragmentBase iran = tab(activity, IranTourismFragment.class, 3);
        assertTrue(idleUntil(() -> {
            settle(activity);
            return iran.list.getChildCount() > 2;
        }));
        String first = firstRow(iran);
        String second = ((TextView) iran.list.getChildAt(1).findViewById(R.id.title)).getText().toString();
        // The second row is starred before the first, with a pause between, so the expected
        // bookmark order, first on top, is the reverse of the starring order.
        iran.list.getChildAt(1).findViewById(R.id.star).performClick();
        idle(50);
        iran.list.getChildAt(0).findViewById(R.id.star).performClick();
        // Page 6 holds the DashboardFragment that lists bookmarks.
        activity.viewPager.setCurrentItem(6);
        DashboardFragment dashboard = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) dashboard = (DashboardFragment) f;
        }
        // A final copy is needed because dashboard is reassigned in the loop and a lambda may
        // capture only effectively final locals.
        DashboardFragment bookmarks = dashboard;
        assertTrue(idleUntil(() -> {
            settle(activity);
            return bookmarks.list.getChildCount() == 2;
        }));
        assertEquals(first, ((TextView) bookmarks.list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(second, ((TextView) bookmarks.list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // unstarring in the bookmarks removes the row
        bookmarks.list.getChildAt(0).findViewById(R.id.star).performClick();
        // The star tap deletes the Star and posts a NewsHolder, after which the bookmarks list
        // must show one row.
        assertTrue(idleUntil(() -> {
            settle(activity);
            return bookmarks.list.getChildCount() == 1;
        }));
        bookmarks.list.getChildAt(0).findViewById(R.id.clickable).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        // Only the second news is left, so it is the first item handed to the reader.
        assertEquals(second, ((News) reader.getParcelableArrayListExtra("items").get(0)).title);
    }

    @Test
    public void J12_mainSearchOpensTheSearchScreenWithMatchingNews() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        tab(main, AllFragment2.class, 4);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) main.findViewById(R.id.toolbar);
        android.view.MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        // Expanded first so the SearchView is shown; setQuery with true then submits the query.
        item.expandActionView();
        ((android.support.v7.widget.SearchView) item.getActionView()).setQuery("کیش", true);
        // Robolectric records the started intent instead of launching it, so the test starts
        // SearchActivity itself from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity activity = start(SearchActivity.class, intent);
        assertTrue(waitForText(activity, "سفرنامه و راهنمای کیش"));
        String texts = texts(activity);
        // The full text is the failure message. A title for a city not searched must be absent,
        // showing that the results are filtered.
        assertTrue(texts, !texts.contains("سفرنامه و راهنمای وین"));
    }

    @Test
    public void listFromTheCacheWhenTheServerFailsAndRetryAfterAnError() throws Exception {
        MainActivity first = start(MainActivity.class, new Intent());
        CategoryFragmentBase iran = tab(first, IranTourismFragment.class, 3);
        String newest = firstTitle("/services/18/77?page=1");
        assertTrue(waitForText(first, newest));
        // With the server down, the new activity's tab can only be filled from the cache of the
        // load above.
        server.stop();
        try {
            // the category list comes from the cache
            MainActivity offline = start(MainActivity.class, new Intent());
            CategoryFragmentBase cached = tab(offline, IranTourismFragment.class, 3);
            assertTrue(waitForText(offline, newest));
            assertEquals(15, cached.items.size());
            // a search is not cached: its error shows the retry button
            Intent intent = new Intent().putExtra("keyword", "یزد").putExtra("service", "18").putExtra("category", "0");
            SearchActivity search = start(SearchActivity.class, intent);
            CategoryFragmentBase results = (CategoryFragmentBase) search.getSupportFragmentManager().getFragments().get(0);
            assertTrue(waitFor(() -> results.errorLayout.getVisibility() == View.VISIBLE));
            // A new server is started and registered with use before the retry, so the retry
            // reaches it.
            server = apps.stubs.server.ContentServer.start(0);
            use(server);
            results.retry.performClick();
            assertTrue(waitForText(search, "سفرنامه و راهنمای یزد"));
            assertEquals(View.GONE, results.errorLayout.getVisibility());
        } finally {
            // Restarts only if the test failed before its own restart, detected by a GET that
            // fails.
            if (!serverGetWorks()) {
                server = apps.stubs.server.ContentServer.start(0);
                use(server);
            }
        }
    }

    @Test
    public void anotherOrderAfterAFailedListHidesTheError() throws Exception {
        // a tab that no other test loads, so that no cached copy stands in for the failed list
        MainActivity activity = start(MainActivity.class, new Intent());
        // Stopped before the tab opens, so its first load fails.
        server.stop();
        CategoryFragmentBase art;
        try {
            art = tab(activity, ArtAndTravelFragment.class, 1);
            assertTrue(waitFor(() -> art.errorLayout.getVisibility() == View.VISIBLE));
        } finally {
            // Restarted in finally, so a failed wait still leaves a server for later tests.
            server = apps.stubs.server.ContentServer.start(0);
            use(server);
        }
        // Choosing another order sends a new request, which now succeeds and must hide the error
        // view.
        art.sortTabs.check(R.id.sort2);
        assertTrue(waitForText(activity, firstTitle("/mostcommented/18/79?page=1")));
        assertEquals(View.GONE, art.errorLayout.getVisibility());
    }

    /**
     * True when a GET of the all-news first page succeeds, that is, when the server answers.
     */
    private static boolean serverGetWorks() {
        try {
            serverGet(APP + "/services/18?page=1");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
