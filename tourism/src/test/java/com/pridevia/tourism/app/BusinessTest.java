/*
 * Tests of the business directory: the group screen's three ad lists (discount, nearby and newest
 * tabs, indices 0 to 2), ad search, the ad pager, the contact dialog and the contact form.
 * Expected lists and counters are read straight from the stub server with serverTitles and
 * serverGet, so the assertions follow the server's content rather than fixed titles. Most tests
 * reach the group screen through openGroup, which walks the main screen's business tab and starts
 * GroupActivity from the intent it queued. Location-dependent checks feed a network fix after the
 * tab has asked for one, and the coordinates then appear in the request path.
 */
package com.pridevia.tourism.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.R;
import com.pridevia.tourism.TourismTestBase;
import com.pridevia.tourism.fragments.com.AdListFragmentBase;
import com.pridevia.tourism.fragments.main.ComFragment;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.Read2;
import com.pridevia.tourism.views.PhoneNumberView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The business directory: the group screen's three lists, ad search, the ad pager, contact and the form. */
public class BusinessTest extends TourismTestBase {

    /**
     * Base of every server path these tests read directly.
     */
    private static final String SITE = "http://www.travelguide.example";

    /** The titles of the ads that the server lists at the path, in order. */
    private static List<String> titles(String path) throws Exception {
        return serverTitles(SITE + path);
    }

    /** The ad's page-view or contact-click count as the server's ad lists show it (reading it counts nothing). */
    private static int counter(String id, String tag) throws Exception {
        // Searches pages 1 to 4 of the newest-ads list. For id 2001 and tag pageviews, the pattern
        // matches "<item><id>2001</id>" and captures the digits of the first "<pageviews>" after
        // it. Without DOTALL, ".*?" does not cross line breaks, so the id and the tag must lie on
        // one line of the response. Throws if no page has the ad.
        for (int page = 1; page < 5; page++) {
            Matcher m = Pattern.compile("<item><id>" + id + "</id>.*?<" + tag + ">(\\d+)<").matcher(serverGet(SITE + "/service/newests2/0/" + page));
            if (m.find()) return Integer.parseInt(m.group(1));
        }
        throw new AssertionError("no ad " + id);
    }

    /**
     * Titles in the order of the fragment's loaded ads, so page appends and reorders show up as
     * list changes.
     */
    private static List<String> rows(AdListFragmentBase list) {
        List<String> shown = new ArrayList<>();
        for (Ad ad : list.ads) shown.add(ad.title);
        return shown;
    }

    /** From the business tab: the category, then its subcategory in the dialog; the group screen opens. */
    static GroupActivity openGroup(String category, String subcategory) throws Exception {
        // Tab 0 is the business tab; its categories load from the server, so the text is awaited
        // before tapping.
        MainActivity main = start(MainActivity.class, new Intent());
        main.viewPager.setCurrentItem(0);
        assertTrue(waitForText(main, category));
        clickText(page(main, ComFragment.class), category);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), subcategory);
        // The group screen is started from the intent the main screen queued, passed through
        // parceled.
        return start(GroupActivity.class, parceled(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void J13_groupListsDiscountNearbyAndNewestAds() throws Exception {
        // Location is granted before the screen opens, so the nearby tab can ask for a fix.
        grantLocation();
        GroupActivity group = openGroup("اقامتگاه", "همه اقامتگاه");
        AdListFragmentBase off = group.adapter.getFragment(0);
        List<String> newest = titles("/service/discount2/501/1/");
        // The wait's result is ignored; the assertEquals after it prints both lists when they
        // differ.
        waitFor(() -> rows(off).equals(newest));
        assertEquals(newest, rows(off));
        // most discount first
        off.mostDiscountButton.performClick();
        List<String> biggest = titles("/service/discount2/501/1/desc");
        assertTrue(waitFor(() -> rows(off).equals(biggest)));
        // "around" shows the nearby tab with its discount ads, the ads nearest to the location fix first
        rearmClicks();
        group.findViewById(R.id.around_button).performClick();
        assertEquals(1, group.viewPager.getCurrentItem());
        AdListFragmentBase around = group.adapter.getFragment(1);
        // The idle lets the nearby tab ask for a location before the fix at 32.65, 51.67 is given;
        // those coordinates appear in the expected request path.
        idle(600);
        giveNetworkLocation(32.65, 51.67);
        List<String> nearestDiscounts = titles("/service/vicinity2/501/32.65/51.67/1/1/true");
        waitFor(() -> rows(around).equals(nearestDiscounts));
        assertEquals(nearestDiscounts, rows(around));
        // the "all" filter: every nearby ad; the list shows with the clock standing, then the
        // spinner must stay gone once the clock moves on (a loading notice posted late comes after)
        rearmClicks();
        around.allButton.performClick();
        List<String> nearest = titles("/service/vicinity2/501/32.65/51.67/1/1/false");
        // The discount-only request ends in "true" and the all request in "false"; the "false"
        // list must be longer, so the equality below proves the filter changed.
        assertTrue(nearestDiscounts.size() < nearest.size());
        assertTrue(idleUntil(() -> rows(around).equals(nearest)));
        advance(100);
        assertEquals(View.GONE, around.progressBar.getVisibility());
        // newest ads, paged to the end (14 ads, 10 a page)
        group.viewPager.setCurrentItem(2);
        AdListFragmentBase latest = group.adapter.getFragment(2);
        List<String> newestFirst = titles("/service/newests2/501/1");
        assertTrue(waitFor(() -> rows(latest).equals(newestFirst)));
        // Scrolling to the last row asks for the next page; settle draws the list on each poll so
        // the scroll reaches the loader.
        latest.list.scrollToPosition(latest.adapter.getItemCount() - 1);
        assertTrue(waitFor(() -> {
            settle(group);
            return latest.ads.size() == 14;
        }));
    }

    @Test
    public void J13_movingAwayAsksBeforeReloadingNearbyAds() throws Exception {
        // the prompt shows only off mobile data
        onWifi();
        grantLocation();
        GroupActivity group = openGroup("اقامتگاه", "همه اقامتگاه");
        group.viewPager.setCurrentItem(1);
        AdListFragmentBase around = group.adapter.getFragment(1);
        // The nearby tab is shown directly, and the clock is moved on so its location request is
        // made before the first fix.
        advance(600);
        giveNetworkLocation(32.65, 51.67);
        List<String> isfahan = titles("/service/vicinity2/501/32.65/51.67/1/1/false");
        assertTrue(waitFor(() -> rows(around).equals(isfahan)));
        // the next fix (as on the screen's next resume) is in another city: asked first, then reloaded
        App.requestLocation();
        giveNetworkLocation(35.73, 51.38);
        // The prompt is a framework AlertDialog, not the support one used elsewhere.
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        List<String> tehran = titles("/service/vicinity2/501/35.73/51.38/1/1/false");
        // The two cities' lists must start differently, or the final wait could pass without a
        // reload.
        assertNotEquals(isfahan.get(0), tehran.get(0));
        assertTrue(waitFor(() -> rows(around).equals(tehran)));
    }

    @Test
    public void J14_adSearchListsMatchingAds() throws Exception {
        // Search screen opened with its extras as given: keyword, service, category and the com
        // flag.
        Intent intent = new Intent().putExtra("keyword", "هتل").putExtra("service", "18").putExtra("category", "0").putExtra("com", true);
        SearchActivity activity = start(SearchActivity.class, intent);
        List<String> expected = titles("/service/search2?adName=%D9%87%D8%AA%D9%84&adField=&adLocation=&pageNumber=1");
        // The results must have more than one title, and the first title is awaited on screen.
        assertTrue(expected.size() > 1);
        assertTrue(waitForText(activity, expected.get(0)));
        AdListFragmentBase results = (AdListFragmentBase) activity.getSupportFragmentManager().findFragmentById(R.id.search_content);
        assertEquals(View.GONE, results.progressBar.getVisibility());
        expected.addAll(titles("/service/search2?adName=%D9%87%D8%AA%D9%84&adField=&adLocation=&pageNumber=2"));
        // Pages 1 and 2 together must hold 11 results; both pager and list are checked against
        // this count.
        assertEquals(11, expected.size());
        // the ad pager opened from the results: its loading page at the end loads the next results
        results.list.getChildAt(0).findViewById(R.id.clickable).performClick();
        AdActivity ads = start(AdActivity.class, parceled(shadowOf(activity).getNextStartedActivity()));
        // Index 10 is the loading page after the first page's ads; reaching it loads the next
        // results, until loadedCount equals the full 11.
        ads.pager.setCurrentItem(10);
        advance(600);
        assertTrue(waitFor(() -> ads.loadedCount == expected.size()));
        // paged to the end: the list's end asks for the next page, which is appended
        results.list.scrollToPosition(results.adapter.getItemCount() - 1);
        assertTrue(waitFor(() -> {
            settle(activity);
            return rows(results).equals(expected);
        }));
    }

    @Test
    public void J15_adPagerShowsDetailsCountsViewAndLoadsMore() throws Exception {
        GroupActivity group = openGroup("اقامتگاه", "همه اقامتگاه");
        group.viewPager.setCurrentItem(2);
        AdListFragmentBase latest = group.adapter.getFragment(2);
        assertTrue(waitFor(() -> {
            settle(group);
            return latest.list.getChildCount() > 0;
        }));
        Ad first = latest.ads.get(0);
        // The count is read before the ad opens, so the +1 below is the view that opening
        // recorded.
        int views = counter(first.id, "pageviews");
        latest.list.getChildAt(0).findViewById(R.id.clickable).performClick();
        AdActivity ads = start(AdActivity.class, parceled(shadowOf(group).getNextStartedActivity()));
        assertTrue(waitForText(ads, "ارائه خدمات گردشگری"));
        assertEquals(first.title, ads.getSupportActionBar().getTitle().toString());
        // Opening the ad also stores a Read2 record under its numeric id.
        assertNotNull(Read2.findById(Integer.parseInt(first.id)));
        assertEquals(views + 1, counter(first.id, "pageviews"));
        // the loading page after the list's ads loads the next page
        assertEquals(11, ads.adapter.getCount());
        ads.pager.setCurrentItem(10);
        advance(600);
        // Moving to the loading page loads the rest, for 14 in all.
        assertTrue(waitFor(() -> ads.loadedCount == 14));
    }

    @Test
    public void J16_J17_contactDialogDialsCountsAndSendsTheForm() throws Exception {
        GroupActivity group = openGroup("اقامتگاه", "هتل");
        AdListFragmentBase latest = group.adapter.getFragment(2);
        group.viewPager.setCurrentItem(2);
        assertTrue(waitFor(() -> {
            settle(group);
            return latest.list.getChildCount() > 0;
        }));
        int featured = 0;
        while (!latest.ads.get(featured).isfeatured) featured++;
        // Scrolled and drawn so the featured row is bound before the view event is sent for it.
        latest.list.scrollToPosition(featured);
        settle(group);
        // The fragment's view handler is called directly with event 2111 for that ad; it queues
        // the ad pager.
        latest.onViewEvent(2111, latest.ads.get(featured), featured, null);
        AdActivity ads = start(AdActivity.class, parceled(shadowOf(group).getNextStartedActivity()));
        Ad ad = latest.ads.get(featured);
        int clicks = counter(ad.id, "contactclicks");
        ads.callButton.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<PhoneNumberView> numbers = views(dialog, PhoneNumberView.class);
        assertTrue(numbers.size() >= 2);
        numbers.get(0).performClick();
        Intent dial = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact click is counted by a request after the dial intent, so the looper is idled
        // before the server count is read.
        idle(500);
        assertEquals(clicks + 1, counter(ad.id, "contactclicks"));
        // J17: the contact form of the featured ad
        views(dialog, com.pridevia.tourism.views.ClickableLayout.class).get(0).performClick();
        Intent formIntent = shadowOf(ads).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), formIntent.getComponent().getClassName());
        FormActivity form = start(FormActivity.class, formIntent);
        form.name.setText("مریم");
        form.send.performClick();
        // Sending with only a name shows a toast instead of sending; the check matches only part
        // of its text.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("لطفا"));
        rearmClicks();
        form.tel.setText("09120000000");
        form.desc.setText("رزرو دو شب");
        form.send.performClick();
        // A complete form sends, and a support AlertDialog reports the result; its positive button
        // closes the form.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(result), texts(result).contains("با موفقیت"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(form.isFinishing());
    }

    @Test
    public void J18_adImageSavedAndShared() throws Exception {
        Ad ad = Ad.create("2004", "هتل آپارتمان آریا", "031-88001371", "09121004321", "اصفهان", "", "upload/ads/2/1.jpg", "10", "false", "511");
        // The ad pager can also start from a single "item" extra, without a list behind it.
        AdActivity ads = start(AdActivity.class, new Intent().putExtra("item", ad));
        assertTrue(waitForText(ads, "ارائه خدمات گردشگری"));
        ads.findViewById(R.id.image).performClick();
        android.app.AlertDialog options = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Option 0 saves the image to the ad's image path; the test waits until the file has
        // content.
        options.getListView().performItemClick(null, 0, 0);
        File saved = new File(Constants.adImagePath(ad));
        assertTrue(waitFor(() -> saved.length() > 0));
        // Option 1 shares it; that intent is taken off the queue so the related-ad tap below is
        // the next one read.
        options.getListView().performItemClick(null, 1, 1);
        assertTrue(waitFor(() -> shadowOf(ads).peekNextStartedActivity() != null));
        shadowOf(ads).getNextStartedActivity();
        // J15: the related ads of its group (featured ones only) open the tapped ad
        android.support.v7.widget.RecyclerView page = (android.support.v7.widget.RecyclerView) ads.findViewById(R.id.list);
        // The related list of the ad's group must reach 4 items; it is scrolled to the last before
        // the tap.
        assertTrue(waitFor(() -> page.getAdapter().getItemCount() == 4));
        page.scrollToPosition(3);
        assertTrue(waitForText(ads, "هتل پارس"));
        clickText(page, "هتل پارس");
        Intent related = shadowOf(ads).getNextStartedActivity();
        ArrayList<Ad> items = related.getParcelableArrayListExtra("items");
        // The tapped ad opens as one of a list, and visibleItem indexes the one that was tapped.
        assertEquals("2001", items.get(related.getIntExtra("visibleItem", -1)).id);
    }

    @Test
    public void J13_noLocationLayerAndRetryAfterAFailedList() throws Exception {
        // no location provider: the nearby tab shows its no-location layer with the settings button
        GroupActivity group = openGroup("اقامتگاه", "هتل");
        group.viewPager.setCurrentItem(1);
        AdListFragmentBase around = group.adapter.getFragment(1);
        assertTrue(waitFor(() -> around.noGPSLayer.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, around.mainLayer.getVisibility());
        group.findViewById(R.id.gps_settings_button).performClick();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(group).getNextStartedActivity().getAction());
        // a list that fails shows its retry layer; retrying loads it
        server.stop();
        group.viewPager.setCurrentItem(2);
        AdListFragmentBase latest = group.adapter.getFragment(2);
        try {
            assertTrue(waitFor(() -> latest.retryLayout.getVisibility() == View.VISIBLE));
        } finally {
            // Restarted on port 0 (any free port) and set as current in finally, so a failed wait
            // still leaves a live server for later tests.
            server = apps.stubs.server.ContentServer.start(0);
            use(server);
        }
        // The expected titles come from the restarted server, and the retry must load exactly
        // them.
        List<String> expected = titles("/service/newests2/511/1");
        latest.retryButton.performClick();
        assertTrue(waitFor(() -> rows(latest).equals(expected)));
        assertEquals(View.GONE, latest.retryLayout.getVisibility());
    }
}
