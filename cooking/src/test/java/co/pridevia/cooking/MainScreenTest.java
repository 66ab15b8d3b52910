/*
 * Each test starts a screen under Robolectric against the stub content server from ServerTestBase,
 * waits with idleUntil or runUntil until the screen has caught up, then reads what happened from
 * Robolectric's records: ShadowDialog for dialogs, shadowOf(activity) for started intents,
 * ShadowToast for toasts. Tests that need other server answers swap in a second server whose file
 * has one text replaced, and restore the shared one with use(server) in a finally block so an
 * assertion failure does not leak the swap into later tests. ShadowDialog's record and the
 * preferences in Prefs carry over between steps, so tests reset them where an earlier step would
 * otherwise be read back.
 */
package co.pridevia.cooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import apps.stubs.server.ContentServer;
import apps.testkit.ServerTestBase;

import com.sun.net.httpserver.HttpServer;

import co.pridevia.cooking.app.AdActivity;
import co.pridevia.cooking.app.DetailActivity;
import co.pridevia.cooking.app.ErrorActivity2;
import co.pridevia.cooking.app.MainActivity;
import co.pridevia.cooking.app.SearchActivity;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.util.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: start and version check, banners, push routing, crash screen, menu actions. */
public class MainScreenTest extends ServerTestBase {

    /** The night-mode suggestion depends on the hour: only the test of that dialog lets it show. */
    @Before
    public void noThemeSuggestion() {
        // This runs before every test, so a test that wants the suggestion dialog must switch it
        // back on itself, as the night-mode test does.
        Prefs.setSuggestChangeTheme(false);
    }

    @Test
    public void J1_startShowsTabsStartPageAndBanner() throws Exception {
        // J1 Start
        MainActivity activity = start(MainActivity.class, new Intent());
        // The banner's image comes from the server after the screen is up, so the wait needs both
        // the visible layout and a loaded drawable.
        assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE && activity.banner.getDrawable() != null));
        // The collected screen texts are passed as the assertion message, so a failure shows what
        // was actually on screen.
        String texts = texts(activity);
        assertTrue(texts, texts.contains("پیشخوان"));
        assertTrue(texts, texts.contains("غذاهای ایرانی"));
        // The selected tab is read through the pager's current item, so this checks that the pager
        // opened on the start page.
        assertEquals("پیشخوان", activity.tabs.getTabAt(activity.viewPager.getCurrentItem()).getText().toString());
        // the server's version code is the app's own: no update dialog (J1_versionRule... shows it
        // against a maintenance notice, which comes in the same answer)
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void J1_versionRuleNewerCodeAsksForUpdateMaintenanceExits() throws Exception {
        // J1 Start: version check
        ContentServer newer = serverWith("cooking/app.txt", "version.code=220", "version.code=221");
        try {
            MainActivity activity = start(MainActivity.class, new Intent());
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts(update), dialogTexts(update).contains("نسخه جدید"));
            // Exactly one dialog: a newer code brings up the update dialog without the maintenance
            // notice.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            // exitStatus runs the block and gives back the status of the exit it caused; the
            // update button is expected to end the app with 0.
            Integer status = exitStatus(() -> {
                update.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                idle(100);
            });
            assertEquals(Integer.valueOf(0), status);
            Intent browse = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            // Before exiting, the update button opens the download link in a browser.
            assertEquals("http://www.recipes.example/app/cooking.apk", browse.getDataString());
            // the process would be gone: this screen no longer answers the bus
            CookingApplication.getBus().unregister(activity);
        } finally {
            // Runs even when an assertion fails, so the next test sees the shared server again.
            newer.stop();
            use(server);
        }
        // Clears the recorded dialogs, otherwise getLatestDialog below could return the update
        // dialog from the first half.
        ShadowDialog.reset();
        // same code, maintenance: the notice alone, and its button ends the app
        ContentServer maintenance = serverWith("cooking/app.txt", "version.maintenance=false", "version.maintenance=true");
        try {
            start(MainActivity.class, new Intent());
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts(notice), dialogTexts(notice).contains("خروج از برنامه"));
            // One dialog again: the maintenance notice is shown alone, with no update dialog
            // beside it.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            Integer status = exitStatus(() -> {
                notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                idle(100);
            });
            assertEquals(Integer.valueOf(0), status);
        } finally {
            maintenance.stop();
            use(server);
        }
    }

    @Test
    public void J19_mainBannersRotateAndTapRoutesByType() throws Exception {
        // J19 Banners
        MainActivity activity = start(MainActivity.class, new Intent());
        // One route string per tapped banner; as a set, repeats of a type collapse and the loop
        // stops once four distinct routes are in.
        Set<String> routes = new HashSet<>();
        // The click listener of the banner last tapped; a different listener tells that a new
        // banner has replaced it.
        View.OnClickListener shown = null;
        // The server hands out the screen's four banners in turn; a countdown of an earlier test's
        // main screen may take a turn meanwhile, so go on until every type came up.
        for (int i = 0; i < 12 && routes.size() < 4; i++) {
            // Copied into a fresh local each round, since the lambda below needs an effectively
            // final value.
            View.OnClickListener previous = shown;
            assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE
                    && shadowOf(activity.banner).getOnClickListener() != previous));
            shown = shadowOf(activity.banner).getOnClickListener();
            activity.banner.performClick();
            // Peeking waits without taking the intent; getNextStartedActivity then takes it, so
            // the next round only sees a newly started one.
            assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            routes.add(route(shadowOf(activity).getNextStartedActivity()));
            // the banner's countdown ends: the next banner
            activity.onFinish();
        }
        Set<String> expected = new HashSet<>();
        // The four expected routes, one per banner type: an ad, an article, an external link and a
        // form.
        Collections.addAll(expected, "AdActivity رستوران سنتی پارس", "DetailActivity 1007",
                "android.intent.action.VIEW http://www.recipes.example/", "FormActivity 2004");
        assertEquals(expected, routes);
    }

    @Test
    public void J19_readerBannerShowsNextOneAndTapRoutesByType() throws Exception {
        // J19 Banners, on the reader: the server's reader banners are an ad, an article and a link
        DetailActivity reader = start(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", "1007"));
        Set<String> routes = new HashSet<>();
        View.OnClickListener shown = null;
        // Nine rounds for three types gives the same three tries per type as the main screen's
        // twelve for four.
        for (int i = 0; i < 9 && routes.size() < 3; i++) {
            View.OnClickListener previous = shown;
            assertTrue(idleUntil(() -> reader.banner_layout.getVisibility() == View.VISIBLE && reader.banner.getDrawable() != null
                    && shadowOf(reader.banner).getOnClickListener() != previous));
            shown = shadowOf(reader.banner).getOnClickListener();
            reader.banner.performClick();
            assertTrue(idleUntil(() -> shadowOf(reader).peekNextStartedActivity() != null));
            routes.add(route(shadowOf(reader).getNextStartedActivity()));
            reader.onFinish();
        }
        Set<String> expected = new HashSet<>();
        Collections.addAll(expected, "AdActivity رستوران سنتی پارس", "DetailActivity 1007",
                "android.intent.action.VIEW http://www.recipes.example/");
        assertEquals(expected, routes);
    }

    @Test
    public void J19_mainBannerCountdownGoesOnWhenTheScreenComesBack() throws Exception {
        // J19 Banners: a failed request hides the banner and the countdown asks again, also after
        // the user left the screen and came back meanwhile
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity activity = controller.get();
        assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE));
        // While the failing proxy runs, the banner request made at the next countdown end fails.
        HttpServer failing = failingProxy();
        try {
            // Ending the countdown asks for the next banner; that request fails and the layout
            // must go to GONE.
            activity.onFinish();
            assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.GONE));
        } finally {
            failing.stop(0);
            use(server);
        }
        // Leaving and coming back; the banner reappears only if the countdown that asks again was
        // not lost over the pause.
        controller.pause().resume();
        assertTrue(runUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE));
    }

    @Test
    public void J19_searchBannerWhoseImageFailsWaitsForTheCountdown() throws Exception {
        // J19 Banners: the search screen's first banner has no image on the server; the next one
        // comes when the countdown ends, not at once
        ContentServer broken = serverWith("cooking/banners.txt", "upload/banners/1.png", "upload/banners/none.png");
        try {
            // Wall-clock time, since the check below is about real waiting, not idle looper time.
            long started = System.currentTimeMillis();
            SearchActivity search = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                    .putExtra("keyword", "سالاد").putExtra("service", "15").putExtra("category", "0"));
            assertTrue(runUntil(() -> search.banner_layout.getVisibility() == View.VISIBLE));
            // More than ten seconds passed, so the next banner waited for the countdown instead of
            // replacing the failed one at once.
            assertTrue(System.currentTimeMillis() - started > 10_000);
        } finally {
            broken.stop();
            use(server);
        }
    }

    private static String route(Intent intent) {
        if (intent.getComponent() == null) {
            return intent.getAction() + " " + intent.getDataString();
        }
        String screen = intent.getComponent().getShortClassName().replace(".app.", "");
        if (screen.equals("AdActivity")) {
            return screen + " " + ((ParcelableItem) intent.getParcelableExtra("item")).title;
        }
        return screen + " " + intent.getStringExtra("id");
    }

    @Test
    public void J20_pushNewsOpensTheArticle() throws Exception {
        // J20 Push routing
        Intent push = new Intent().putExtra("com.parse.Data", "{\"type\":\"show_news\",\"items\":[{\"id\":\"1007\","
                + "\"title\":\"طرز تهیه سالاد الویه\",\"pdate\":\"13940111080000\",\"service_id\":\"15\",\"cat_id\":\"88\",\"sec_id\":\"1\"}]}");
        MainActivity activity = start(MainActivity.class, push);
        // Routing happens while the screen starts, so the intent is already recorded with no
        // idling.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        ArrayList<News2> items = open.getParcelableArrayListExtra("items");
        assertEquals(1, items.size());
        assertEquals("1007", items.get(0).itemId);
        assertEquals("طرز تهیه سالاد الویه", items.get(0).itemTitle);
    }

    @Test
    public void J20_pushAdAndDialogPayloads() throws Exception {
        // J20 Push routing: show_ad, show_dialog, and a show_news with a missing field
        MainActivity ad = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_ad\",\"items\":[{\"id\":\"2001\",\"title\":\"رستوران سنتی پارس\"}]}"));
        // show_ad opens the ad screen with the payload's items as parcelable ads.
        Intent open = shadowOf(ad).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), open.getComponent().getClassName());
        ArrayList<ParcelableItem> ads = open.getParcelableArrayListExtra("items");
        assertEquals("2001", ads.get(0).id);
        assertEquals("رستوران سنتی پارس", ads.get(0).title);

        // show_dialog carries dialog_options instead of items: its title, message and button text
        // fill an alert, and no screen is started.
        MainActivity dialog = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_dialog\",\"dialog_options\":{\"title\":\"خبر تازه\",\"message\":\"دستورهای تازه رسید\",\"button_text\":\"دیدم\"}}"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        String texts = dialogTexts(shown);
        assertTrue(texts, texts.contains("خبر تازه") && texts.contains("دستورهای تازه رسید") && texts.contains("دیدم"));
        assertNull(shadowOf(dialog).getNextStartedActivity());

        // A show_news item that has only an id is not routed: nothing is started and the main
        // screen stays.
        MainActivity broken = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_news\",\"items\":[{\"id\":\"1007\"}]}"));
        assertNull(shadowOf(broken).getNextStartedActivity());
    }

    @Test
    public void J21_crashShowsErrorScreenThenMain() throws Exception {
        // J21 Crash screen
        // The handler is process-wide and stays bound to the first Application of this JVM; bind it
        // to this test's Application, as on a fresh start.
        Thread.setDefaultUncaughtExceptionHandler(null);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(RuntimeEnvironment.getApplication());
        MainActivity activity = start(MainActivity.class, new Intent());
        // An uncaught exception on a separate thread reaches the default handler installed above.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        // Only that the crash ended the app is checked, not with which status.
        Integer status = exitStatus(() -> {
            crash.start();
            crash.join();
        });
        assertNotNull(status);
        assertTrue(activity.isFinishing());
        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorActivity2.class.getName(), error.getComponent().getClassName());
        ErrorActivity2 screen = start(ErrorActivity2.class, error);
        // The error screen shows its notice as a toast, finishes at once and starts the main
        // screen again.
        assertTrue(ShadowToast.showedToast("متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد ."));
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void J22_menuClearCacheAboutAndFeedback() throws Exception {
        // J22 Main menu actions
        MainActivity activity = start(MainActivity.class, new Intent());
        // Clearing the cache first asks for confirmation; only the positive button clears it and
        // shows the success toast.
        shadowOf(activity).clickMenuItem(R.id.action_clear_cache);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(ShadowToast.showedToast("حافظه موقت برنامه با موفقیت حذف گردید ."));

        shadowOf(activity).clickMenuItem(R.id.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        // The about dialog shows the app's version name.
        assertTrue(dialogTexts(about), dialogTexts(about).contains("نسخه ی 2.20"));
        about.findViewById(R.id.about_email).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The email button starts a chooser, so the actual send intent is unwrapped from its
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void J22_nightModeAndItsSuggestion() throws Exception {
        // J22 Main menu actions: night mode
        MainActivity activity = start(MainActivity.class, new Intent());
        assertTrue(activity.toolbar.getMenu().findItem(R.id.action_night_mode).isVisible());
        // Changing the theme finishes the screen and starts it again; the next started intent is
        // that restart.
        shadowOf(activity).clickMenuItem(R.id.action_night_mode);
        assertTrue(activity.isFinishing());
        MainActivity dark = start(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(dark.toolbar.getMenu().findItem(R.id.action_day_mode).isVisible());
        assertFalse(dark.toolbar.getMenu().findItem(R.id.action_night_mode).isVisible());

        // the suggestion shows when the theme does not suit the hour; yes switches the theme, and
        // it is not asked again at the next start
        Prefs.setSuggestChangeTheme(true);
        // Day is 06:00 up to 21:59. At 10:00 day is true, dark mode is switched on and the
        // suggestion is to turn it off; at 23:00 dark mode is off and the suggestion is to turn it
        // on.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean day = hour >= 6 && hour < 22;
        Prefs.setDarkMode(day);
        MainActivity suggested = start(MainActivity.class, new Intent());
        AlertDialog suggestion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(suggestion), dialogTexts(suggestion).contains(day ? "غیر فعال" : "را فعال"));
        suggestion.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(suggested.isFinishing());
        ShadowDialog.reset();
        MainActivity again = start(MainActivity.class, shadowOf(suggested).getNextStartedActivity());
        // After yes the theme matches the hour, so by day dark mode is off and the night-mode item
        // is visible again, and no second suggestion shows.
        assertEquals(day, again.toolbar.getMenu().findItem(R.id.action_night_mode).isVisible());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void J22_backAsksToExitOrRate() throws Exception {
        // J22 Main menu actions: exit confirm and rate app
        MainActivity activity = start(MainActivity.class, new Intent());
        // Back shows the exit dialog; its neutral button opens the app's page in the store for
        // rating.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(100);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("bazaar://details?id=co.pridevia.cooking", rate.getDataString());

        activity.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second time the positive button is pressed, and it must end the app with status 0.
        Integer status = exitStatus(() -> {
            again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
        });
        assertEquals(Integer.valueOf(0), status);
    }
}
