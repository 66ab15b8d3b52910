/*
 * Robolectric tests that drive MainActivity against the stub content server: each test starts a
 * fresh screen, polls the main looper with waitFor or waitForText until asynchronous work lands,
 * then checks what the shadows recorded, such as the latest dialog, shown toasts and the queue of
 * started intents. Dialog shadows, the AppSettings values and the server field are shared across
 * tests, so any test that changes one puts it back, in a finally block or at its end.
 * getNextStartedActivity removes the intent it returns, so each check reads the next intent the
 * screen started, in order.
 */
package com.pridevia.tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import apps.stubs.server.ContentServer;

import com.pridevia.tourism.app.AdActivity;
import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.app.ErrorActivity;
import com.pridevia.tourism.app.FormActivity;
import com.pridevia.tourism.app.GroupActivity;
import com.pridevia.tourism.app.MainActivity;
import com.pridevia.tourism.fragments.main.AllFragment;
import com.pridevia.tourism.fragments.main.ComFragment;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.Banner;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.util.AppSettings;
import com.pridevia.tourism.util.PeriodicTask;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: start, home tiles, business categories, banners, push, crash screen, menu. */
public class MainScreenTest extends TourismTestBase {

    @Test
    public void J1_startShowsTabsHomeTilesAndBanner() throws Exception {
        // An intent with no extras carries no push payload, so the screen starts on its plain
        // path; J20 adds the payload extra.
        MainActivity activity = start(MainActivity.class, new Intent());
        View banner = activity.findViewById(R.id.bannerLayout);
        // waitFor moves the looper clock on by 100 ms a poll, so delayed banner work gets to run;
        // the check needs both the layout shown and an image drawn into it.
        assertTrue(waitFor(() -> banner.getVisibility() == View.VISIBLE
                && ((android.widget.ImageView) activity.findViewById(R.id.bannerImage)).getDrawable() != null));
        // The collected screen text is also passed as the assertion message, so a failure prints
        // what was actually on screen.
        String texts = texts(activity);
        assertTrue(texts, texts.contains("پیشخوان"));
        assertTrue(texts, texts.contains("مشاغل مرتبط"));
        // The pager opens on page index 5.
        assertEquals(5, activity.viewPager.getCurrentItem());
    }

    @Test
    public void J4_tilesSwitchTabAndBusinessTileOpensGroup() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        // A tile that names a tab switches the pager to that tab, index 2 for this one, and opens
        // nothing.
        clickText(page(activity, AllFragment.class), "جهانگردی");
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Back to page 5, with the looper idled so the page change has settled before the next
        // tile is tapped.
        activity.viewPager.setCurrentItem(5);
        idle(300);
        clickText(page(activity, AllFragment.class), "مشاغل مرتبط");
        // A business tile opens a subcategory dialog instead of a tab; its decor view is the root
        // searched for the entry.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), texts(dialog).contains("هتل"));
        clickText(dialog, "هتل");
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        // The chosen subcategory travels as the "subcategory" parcelable extra, and the test
        // expects this entry's ID to be "511".
        assertEquals("511", ((com.pridevia.tourism.models.SubCategory) group.getParcelableExtra("subcategory")).getID());
    }

    @Test
    public void J5_businessTabListsServerCategoriesAndOpensGroup() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        // Unlike the fixed home tiles, this tab's categories come from the server, so the test
        // waits for the text before tapping.
        activity.viewPager.setCurrentItem(0);
        assertTrue(waitForText(activity, "آژانس مسافرتی"));
        clickText(page(activity, ComFragment.class), "آژانس مسافرتی");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(dialog, "تور خارجی");
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        // Same route as the home tile (category, dialog, GroupActivity), ending on another
        // subcategory with ID "522".
        assertEquals("522", ((com.pridevia.tourism.models.SubCategory) group.getParcelableExtra("subcategory")).getID());
    }

    @Test
    public void J1_newerVersionAsksForUpdateAndMaintenanceExits() throws Exception {
        // A second server is started with app.txt's version.code line changed from 210 to 211, so
        // the app finds a higher code; the shared server is restored in the finally block.
        ContentServer newer = serverWith("tourism/app.txt", "version.code=210", "version.code=211");
        try {
            MainActivity activity = start(MainActivity.class, new Intent());
            // The update dialog appears only after the app file is fetched, so the test polls for
            // it.
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            // exitStatus returns the status of the exit that the block causes; advance(10) lets
            // exit work that is posted to the looper run inside the block.
            Integer status = exitStatus(() -> {
                update.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                advance(10);
            });
            assertEquals(Integer.valueOf(0), status);
            // Before exiting, the neutral button also opened the apk link as a data intent.
            assertEquals("http://www.travelguide.example/app/tourism.apk", shadowOf(activity).getNextStartedActivity().getDataString());
            // This activity stays alive, so it is unregistered from the app bus before the next
            // screen starts and receives nothing meant for that screen.
            App.getBus().unregister(activity);
        } finally {
            newer.stop();
            use(server);
        }
        // The update dialog from the first half would otherwise count in getShownDialogs below.
        ShadowDialog.reset();
        ContentServer maintenance = serverWith("tourism/app.txt", "version.maintenance=false", "version.maintenance=true");
        try {
            start(MainActivity.class, new Intent());
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            // Exactly one dialog: the maintenance notice shows alone, with no update dialog shown
            // as well.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertEquals(Integer.valueOf(0), exitStatus(() -> {
                notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                advance(10);
            }));
        } finally {
            maintenance.stop();
            use(server);
        }
    }

    @Test
    public void J19_mainBannerRoutesByTypeAndTheNextComesAfterItsTime() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        ImageView banner = (ImageView) activity.findViewById(R.id.bannerImage);
        // the server hands this screen its banners in turn (an ad, an article, a link, a form); the
        // timers of screens that earlier tests left may take a turn too
        java.util.Set<String> opens = new java.util.HashSet<>(java.util.Arrays.asList(
                AdActivity.class.getName(), DetailActivity.class.getName(), Intent.ACTION_VIEW, FormActivity.class.getName()));
        // Each turn records what a banner tap opened: the class name for an explicit intent, or
        // the action when there is no component (a link opens ACTION_VIEW). The loop ends once all
        // four kinds are seen, or after 12 turns.
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int turn = 0; turn < 12 && seen.size() < 4; turn++) {
            // Turn 0 taps the banner that loaded at start; later turns clear the image first, so
            // the wait below can only pass once the next banner has been drawn.
            if (turn > 0) {
                banner.setImageDrawable(null);
                activity.onTick(); // the banner's time is over
            }
            assertTrue(waitFor(() -> banner.getDrawable() != null));
            banner.performClick();
            assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            // For example, an ad banner gives AdActivity's class name, while a link banner's
            // intent has no component and gives Intent.ACTION_VIEW.
            String target = opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getAction();
            assertTrue(target, opens.contains(target));
            seen.add(target);
        }
        assertEquals(opens, seen);
    }

    @Test
    public void J19_aLinkBannerWithoutSchemeDoesNotCrash() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        // With activity checks on, starting an intent that no activity resolves throws, so
        // handleClick on a schemeless link must return without starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Banner link = new Banner();
        // Type "3" with a link that has no scheme.
        link.type = "3";
        link.link = "www.travelguide.example";
        Banner.handleClick(activity, link);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void J19_aBannerTimerThatRanOutStartsAgain() throws Exception {
        java.util.concurrent.atomic.AtomicInteger finished = new java.util.concurrent.atomic.AtomicInteger();
        // onTick does nothing; only the finish count is observed.
        PeriodicTask timer = new PeriodicTask(10, 20) {
            @Override
            protected void onTick() {
            }

            @Override
            protected void onFinished() {
                finished.incrementAndGet();
            }
        };
        timer.start();
        // Both conditions matter: restart is called only after the first run has finished and the
        // task reports it is not running.
        assertTrue(waitFor(() -> finished.get() == 1 && !timer.isRunning()));
        timer.restart();
        assertTrue(waitFor(() -> finished.get() == 2));
    }

    @Test
    public void J20_pushPayloadsOpenNewsAdsOrADialog() throws Exception {
        // A push payload is JSON in the intent's "com.parse.Data" extra; type show_news carries
        // its news items, and the screen forwards them to the reader as the "items" list.
        String news = "{\"type\":\"show_news\",\"items\":[{\"id\":\"1287\",\"title\":\"t\",\"pdate\":\"13950106124000\",\"service_id\":\"18\",\"cat_id\":\"79\",\"sec_id\":\"1\"}]}";
        MainActivity first = start(MainActivity.class, new Intent().putExtra("com.parse.Data", news));
        Intent reader = shadowOf(first).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1287", ((News) reader.getParcelableArrayListExtra("items").get(0)).id);
        String ad = "{\"type\":\"show_ad\",\"items\":[{\"id\":\"2001\",\"title\":\"هتل پارس\",\"isfeatured\":\"true\"}]}";
        MainActivity second = start(MainActivity.class, new Intent().putExtra("com.parse.Data", ad));
        Intent ads = shadowOf(second).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ads.getComponent().getClassName());
        // The item's isfeatured string "true" arrives as the boolean field.
        assertTrue(((Ad) ads.getParcelableArrayListExtra("items").get(0)).isfeatured);
        String dialog = "{\"type\":\"show_dialog\",\"dialog_options\":{\"title\":\"تخفیف\",\"message\":\"سفر نوروزی\"}}";
        // show_dialog opens nothing; it shows a dialog built from dialog_options.
        start(MainActivity.class, new Intent().putExtra("com.parse.Data", dialog));
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(shown), texts(shown).contains("سفر نوروزی"));
        // a payload of an unknown type, or without its key, opens nothing
        MainActivity other = start(MainActivity.class, new Intent().putExtra("com.parse.Data", "{\"type\":\"show_ad\"}"));
        // Type show_ad with no items key starts no activity.
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void J21_crashShowsErrorScreenThenMain() throws Exception {
        // The default handler is cleared first, so the crash library installs its handler onto
        // nothing that earlier tests left behind.
        Thread.setDefaultUncaughtExceptionHandler(null);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(RuntimeEnvironment.getApplication());
        MainActivity activity = start(MainActivity.class, new Intent());
        // An exception thrown on a background thread is uncaught, so it reaches that handler,
        // which exits; assertNotNull checks only that an exit happened.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        assertNotNull(exitStatus(() -> {
            crash.start();
            try {
                crash.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }));
        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // The error screen is started from the intent the handler queued, and must show its toast,
        // finish, and start MainActivity again.
        ErrorActivity screen = start(ErrorActivity.class, error);
        assertTrue(ShadowToast.showedToast("متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد ."));
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void J22_menuClearsCacheSwitchesNightModeAndSendsFeedback() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        File cached = new File(Constants.storageDirectory + "cache/x");
        cached.getParentFile().mkdirs();
        // createNewFile returns false when the file already exists from an earlier run, so
        // exists() keeps the check true.
        assertTrue(cached.createNewFile() || cached.exists());
        shadowOf(activity).clickMenuItem(R.id.action_clear_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The cache clear asks for confirmation first; the positive button runs it, and the test
        // waits because the file may be deleted after the toast.
        idle(100);
        assertTrue(ShadowToast.showedToast("حافظه موقت برنامه با موفقیت حذف گردید ."));
        assertTrue(waitFor(() -> !cached.exists()));

        shadowOf(activity).clickMenuItem(R.id.action_about);
        ShadowDialog.getLatestDialog().findViewById(R.id.feedback).performClick();
        // The feedback button starts a chooser; the mail intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        shadowOf(activity).clickMenuItem(R.id.action_night_mode);
        // Switching night mode finishes the screen and queues a restart; the restarted screen's
        // menu item then offers day mode.
        assertTrue(activity.isFinishing());
        assertTrue(AppSettings.isDarkMode());
        MainActivity dark = start(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("حالت روز", ((android.support.v7.widget.Toolbar) dark.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_night_mode).getTitle().toString());
        // The dark-mode setting is shared, so it is reset here to keep later tests in day mode.
        AppSettings.setDarkMode(false);
    }

    @Test
    public void J22_nightModeSuggestionSwitchesTheThemeOnce() throws Exception {
        // A valid-to time of 0 makes the suggestion due now.
        AppSettings.setSuggestChangeTheme(true);
        AppSettings.setSuggestDialogValidTo(0);
        // The theme is set against the hour: for example at 14:00 day is true, so dark mode is
        // switched on and the dialog offers day mode; accepting must leave dark mode equal to
        // !day.
        boolean day = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 22;
        AppSettings.setDarkMode(day);
        MainActivity activity = start(MainActivity.class, new Intent());
        AlertDialog suggestion = (AlertDialog) ShadowDialog.getLatestDialog();
        suggestion.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(!day, AppSettings.isDarkMode());
        assertTrue(activity.isFinishing());
        // After the switch, the restarted screen shows no suggestion, because the theme now
        // matches the hour.
        ShadowDialog.reset();
        start(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        // "not now" at 22:xx asks again at tomorrow's 06:00, not at today's, already past
        atTenPm(() -> {
            AppSettings.setDarkMode(false);
            AppSettings.setSuggestDialogValidTo(0);
            start(MainActivity.class, new Intent());
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
            assertAsksAgainAtSix(AppSettings.getSuggestDialogValidTo());
        });
        // Shared setting reset for the tests that follow.
        AppSettings.setDarkMode(false);
    }

    @Test
    public void J22_backAsksToExitOrRate() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        // The first back press asks rather than exits; its neutral button opens the store's rating
        // link for the app.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(100);
        assertEquals("bazaar://details?id=APP_PACKAGE_ID", shadowOf(activity).getNextStartedActivity().getDataString());
        // The second back press shows the dialog again, and its positive button exits with status
        // 0.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Integer.valueOf(0), exitStatus(() -> {
            exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            advance(10);
        }));
    }
}
