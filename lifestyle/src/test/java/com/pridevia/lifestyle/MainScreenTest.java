/*
 * Drives MainActivity and the screens it opens through Robolectric, against the stub content
 * server set up by the test base. Each test starts an activity and waits with idleUntil or
 * runUntil for its asynchronous work. It then reads what the shadows recorded: the latest dialog,
 * toasts and the next started intent. Tests that need a different server answer build one with
 * serverWith from a served file and two texts, and bring back the shared server with use(server)
 * in a finally block, so later tests see the default answers. Taps that end the app run inside
 * exitStatus, and the tests compare its Integer result with 0 or only check that it is non-null.
 */
package com.pridevia.lifestyle;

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
import android.widget.ImageView;

import apps.stubs.server.ContentServer;

import com.pridevia.lifestyle.app.AdActivity;
import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.app.MainActivity;
import com.pridevia.lifestyle.app.StartupErrorActivity;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.util.AppSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: start and version check, banners, push routing, crash screen, menu actions. */
public class MainScreenTest extends LifestyleTestBase {

    @Test
    public void J1_startShowsTabsStartPageAndBanner() throws Exception {
        // J1 Start
        MainActivity activity = start(MainActivity.class, new Intent());
        ImageView banner = (ImageView) activity.findViewById(R.id.banner);
        // Visibility alone could pass before the image has arrived, so the wait also needs a
        // drawable on the banner.
        assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE && banner.getDrawable() != null));
        String texts = texts(activity);
        // The screen's texts are the failure message, so a missing tab title shows what was on
        // screen instead.
        assertTrue(texts, texts.contains("پیشخوان") && texts.contains("بهبود سبک زندگی") && texts.contains("شخصیت شناسی"));
        // The tab at the pager's current item must be the dashboard, which proves the start page
        // is the one selected, not just present.
        assertEquals("پیشخوان", activity.tabs.getTabAt(activity.viewPager.getCurrentItem()).getText().toString());
        // the server's version code is the app's own: no update dialog
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void J1_versionRuleNewerCodeAsksForUpdateMaintenanceExits() throws Exception {
        // J1 Start: version check
        ContentServer newer = serverWith("lifestyle/app.txt", "version.code=200", "version.code=201");
        // The served version code is now 201, one above the app's own (the default file gives the
        // app's code, 200, as noted above).
        try {
            // Starting the activity runs the version check, and the update dialog comes from that
            // check's asynchronous answer.
            MainActivity activity = start(MainActivity.class, new Intent());
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts(update), dialogTexts(update).contains("نسخه جدید"));
            // The neutral button both opens the download page and ends the app, so the tap runs
            // inside exitStatus, which must report status 0.
            Integer status = exitStatus(() -> {
                update.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                idle(100);
            });
            assertEquals(Integer.valueOf(0), status);
            Intent browse = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            assertEquals("http://www.examplesite.example/app/lifestyle.apk", browse.getDataString());
            // The exited activity is removed from the app's event bus before the second start in
            // this test.
            LifestyleApp.getEventBus().unregister(activity);
        } finally {
            newer.stop();
            use(server);
        }
        // Clearing the recorded dialogs lets getLatestDialog return only the maintenance notice,
        // and lets getShownDialogs count only what this start showed.
        ShadowDialog.reset();
        ContentServer maintenance = serverWith("lifestyle/app.txt", "version.maintenance=false", "version.maintenance=true");
        try {
            start(MainActivity.class, new Intent());
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts(notice), dialogTexts(notice).contains("خروج از برنامه"));
            // Only one dialog is shown: the maintenance notice appears without an update dialog
            // beside it, because the version code is back to the app's own.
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
        ImageView banner = (ImageView) activity.findViewById(R.id.banner);
        // The loop stops once four different routes are seen, or after 12 rounds, so a server that
        // repeats banners cannot hang the test; a route that never shows still fails the set
        // comparison below.
        Set<String> routes = new HashSet<>();
        View.OnClickListener shown = null;
        // the server hands out the screen's four banners in turn
        for (int i = 0; i < 12 && routes.size() < 4; i++) {
            View.OnClickListener previous = shown;
            // A new click listener on the banner means a new banner was bound; in the first round
            // previous is null, so any bound listener passes.
            assertTrue(runUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE
                    && shadowOf(banner).getOnClickListener() != previous));
            shown = shadowOf(banner).getOnClickListener();
            banner.performClick();
            // The click may start its screen asynchronously, so the test waits with peek, which
            // leaves the intent in place, before get, which consumes it.
            assertTrue(runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            routes.add(route(shadowOf(activity).getNextStartedActivity()));
            // the banner's countdown ends: the next banner
            activity.onTimeout();
        }
        Set<String> expected = new HashSet<>();
        Collections.addAll(expected, "AdActivity آرایشگاه پارس", "DetailActivity 1007",
                "android.intent.action.VIEW http://www.examplesite.example/", "FormActivity 2004");
        assertEquals(expected, routes);
    }

    /**
     * Turns a started intent into a comparable string. An implicit intent gives its action and
     * data. AdActivity gives the title of the Listing in its "item" extra. Any other screen gives
     * its "id" extra. For example, ".app.DetailActivity" with id 1007 becomes "DetailActivity
     * 1007".
     */
    private static String route(Intent intent) {
        if (intent.getComponent() == null) {
            return intent.getAction() + " " + intent.getDataString();
        }
        // A short class name of an activity in the app's package starts with ".app.", and removing
        // that leaves the bare class name.
        String screen = intent.getComponent().getShortClassName().replace(".app.", "");
        if (screen.equals("AdActivity")) {
            return screen + " " + ((Listing) intent.getParcelableExtra("item")).title;
        }
        return screen + " " + intent.getStringExtra("id");
    }

    @Test
    public void J20_pushNewsOpensTheArticle() throws Exception {
        // J20 Push routing
        Intent push = new Intent().putExtra("com.parse.Data", "{\"type\":\"show_news\",\"items\":[{\"id\":\"1007\","
                + "\"title\":\"راهنمای تغذیه سالم\",\"pdate\":\"13940111080000\",\"service_id\":\"3\",\"cat_id\":\"43\",\"sec_id\":\"1\"}]}");
        // The push payload travels as JSON in the "com.parse.Data" extra and is routed during
        // start, so the article screen is already recorded without any waiting.
        MainActivity activity = start(MainActivity.class, push);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        ArrayList<NewsItem> items = open.getParcelableArrayListExtra("items");
        assertEquals(1, items.size());
        // The article is handed over as one parsed NewsItem that keeps the payload's id and title.
        assertEquals("1007", items.get(0).id);
        assertEquals("راهنمای تغذیه سالم", items.get(0).title);
    }

    @Test
    public void J20_pushAdAndDialogPayloads() throws Exception {
        // J20 Push routing: show_ad, show_dialog, and a show_news with a missing field
        MainActivity ad = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_ad\",\"items\":[{\"id\":\"2001\",\"title\":\"آرایشگاه پارس\"}]}"));
        Intent open = shadowOf(ad).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), open.getComponent().getClassName());
        ArrayList<Listing> ads = open.getParcelableArrayListExtra("items");
        assertEquals("2001", ads.get(0).id);

        MainActivity dialog = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_dialog\",\"dialog_options\":{\"title\":\"خبر تازه\",\"message\":\"مطالب تازه رسید\",\"button_text\":\"دیدم\"}}"));
        String texts = dialogTexts(ShadowDialog.getLatestDialog());
        assertTrue(texts, texts.contains("خبر تازه") && texts.contains("مطالب تازه رسید") && texts.contains("دیدم"));
        // A show_dialog payload only shows its dialog; no screen is started.
        assertNull(shadowOf(dialog).getNextStartedActivity());

        MainActivity broken = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_news\",\"items\":[{\"id\":\"1007\"}]}"));
        // A show_news item that lacks its other fields starts no screen at all.
        assertNull(shadowOf(broken).getNextStartedActivity());
    }

    @Test
    public void J21_crashShowsErrorScreenThenMain() throws Exception {
        // J21 Crash screen
        // The handler is process-wide and stays bound to the first Application of this JVM; bind it
        // to this test's Application, as on a fresh start.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // With the previous handler cleared, install binds the crash screen to this test's
        // Application.
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(RuntimeEnvironment.getApplication());
        MainActivity activity = start(MainActivity.class, new Intent());
        // An exception nobody catches on a plain thread reaches the default handler; join waits
        // until the handler has run.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        Integer status = exitStatus(() -> {
            crash.start();
            crash.join();
        });
        // A non-null status shows that the handler tried to end the process; its value is not
        // checked.
        assertNotNull(status);
        assertTrue(activity.isFinishing());
        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartupErrorActivity.class.getName(), error.getComponent().getClassName());
        StartupErrorActivity screen = start(StartupErrorActivity.class, error);
        // The error screen shows its toast, finishes, and starts MainActivity again.
        assertTrue(ShadowToast.showedToast("متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد ."));
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void J22_menuClearCacheAboutAndFeedback() throws Exception {
        // J22 Main menu actions
        MainActivity activity = start(MainActivity.class, new Intent());
        // A file placed under the storage directory's images folder shows whether clearing the
        // cache really deletes stored files.
        java.io.File kept = new java.io.File(AppConfig.STORAGE_DIR, "images/kept.jpg");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile());
        shadowOf(activity).clickMenuItem(R.id.action_clear_cache);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion finishes after the tap, so the toast and the file check wait briefly first.
        idle(100);
        assertTrue(ShadowToast.showedToast("حافظه موقت برنامه با موفقیت حذف گردید ."));
        assertFalse(kept.exists());

        shadowOf(activity).clickMenuItem(R.id.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.feedback).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The feedback button starts a chooser, and the mail intent sits inside it as
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void J22_nightModeAndItsSuggestion() throws Exception {
        // J22 Main menu actions: night mode
        MainActivity activity = start(MainActivity.class, new Intent());
        assertEquals("حالت شب", menu(activity).findItem(R.id.action_night_mode).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_night_mode);
        // Switching the theme finishes this activity and starts a new one, so the new title is
        // read from the activity built from that intent.
        assertTrue(activity.isFinishing());
        MainActivity dark = start(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("حالت روز", menu(dark).findItem(R.id.action_night_mode).getTitle().toString());

        // the suggestion shows when the theme does not suit the hour; yes switches the theme, and
        // it is not asked again at the next start
        AppSettings.setSuggestChangeTheme(true);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // From 06:00 up to 21:59 counts as day. Dark mode is set to match day, so the theme never
        // suits the hour: at 14:00, for example, dark mode is on and the dialog offers to turn it
        // off ("غیر فعال").
        boolean day = hour >= 6 && hour < 22;
        AppSettings.setDarkMode(day);
        MainActivity suggested = start(MainActivity.class, new Intent());
        AlertDialog suggestion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(suggestion), dialogTexts(suggestion).contains(day ? "غیر فعال" : "را فعال"));
        // Yes switches the theme, which again finishes and restarts the activity; the dialogs are
        // cleared so the restart can be checked for a repeat.
        suggestion.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(suggested.isFinishing());
        ShadowDialog.reset();
        MainActivity again = start(MainActivity.class, shadowOf(suggested).getNextStartedActivity());
        // The title has flipped, and no dialog was recorded, so the suggestion was not asked again
        // after the answer.
        assertEquals(day ? "حالت شب" : "حالت روز", menu(again).findItem(R.id.action_night_mode).getTitle().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // "not now" at 22:xx asks again at tomorrow's 06:00, not at today's, already past
        atTenPm(() -> {
            // At 22:xx with day mode and the stored ask time cleared, the suggestion shows; "not
            // now" stores the next ask time that assertAsksAgainAtSix checks.
            AppSettings.setDarkMode(false);
            AppSettings.setSuggestDialogValidTo(0);
            start(MainActivity.class, new Intent());
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
            assertAsksAgainAtSix(AppSettings.getSuggestDialogValidTo());
        });
    }

    @Test
    public void J22_backAsksToExitOrRate() throws Exception {
        // J22 Main menu actions: exit confirm and rate app
        MainActivity activity = start(MainActivity.class, new Intent());
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button of the exit dialog leaves the app running and opens the app's store
        // page for rating.
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(100);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("bazaar://details?id=YOUR_APP_ID", rate.getDataString());

        activity.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back is pressed again because the first dialog was used for rating; the positive button
        // ends the app with status 0.
        Integer status = exitStatus(() -> {
            again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
        });
        assertEquals(Integer.valueOf(0), status);
    }
}
