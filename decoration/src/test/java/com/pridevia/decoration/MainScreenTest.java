/*
 * Drives the main screen and the flows it starts under Robolectric, against the local content
 * server that ServerTestBase provides. Each test starts a screen, then checks the result through
 * shadows: the next started intent, the latest dialog, shown toasts, and the status that the
 * exitStatus helper captures from a requested process exit. Server answers are changed by
 * serverWith, which swaps one line of a served file, and use(server) switches back afterwards.
 * Preferences and ShadowDialog state carry between starts inside a test, so several steps reset or
 * set them first.
 */
package com.pridevia.decoration;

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

import com.pridevia.decoration.app.AdActivity;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.app.ErrorActivity2;
import com.pridevia.decoration.app.MainActivity;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Star;
import com.pridevia.decoration.settings.DatabaseHelper;
import com.pridevia.decoration.settings.Preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: start and version check, banners, push routing, crash screen, menu actions. */
public class MainScreenTest extends ServerTestBase {

    /** The night-mode suggestion depends on the hour: only the test of that dialog lets it show. */
    @Before
    public void noThemeSuggestion() {
        // Without this, a theme suggestion could show depending on the clock and become the latest
        // dialog that other tests inspect.
        Preferences.setSuggestChangeTheme(false);
    }

    @Test
    public void J1_startShowsTabsStartPageAndBanner() throws Exception {
        // J1 Start
        MainActivity activity = start(MainActivity.class, new Intent());
        // The banner arrives from the server after start, so the test waits until the layout is
        // visible and the image has a drawable, not only one of them.
        assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE && activity.banner.getDrawable() != null));
        String texts = texts(activity);
        // The collected screen text is the failure message, so a failing run shows what was
        // actually on screen.
        assertTrue(texts, texts.contains("پیشخوان"));
        assertTrue(texts, texts.contains("طراحی منازل"));
        // The tab under the pager's current item must be the start page's tab, so the app opens on
        // that page rather than just listing it.
        assertEquals("پیشخوان", activity.tabs.getTabAt(activity.viewPager.getCurrentItem()).getText().toString());
        // the server's version code is the app's own: no update dialog (J1_versionRule... shows it
        // against a maintenance notice, which comes in the same answer)
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void J1_firstStartMovesTheOldBookmarksToTheStars() throws Exception {
        // J1 Start: the old database's bookmarks of type 0 become starred articles, once
        android.database.sqlite.SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // A type 0 row, which should be moved to the stars.
        db.execSQL("INSERT INTO bookmarks (id, title, type, pdate, read) VALUES (1007, 'ظروف چینی', 0, '13940111080000', 0)");
        // A type 1 row with another id, which should stay behind, so the check below shows that
        // the move filters by type.
        db.execSQL("INSERT INTO bookmarks (id, title, type, pdate, read) VALUES (1014, 'آشپزخانه', 1, '13940120091300', 0)");
        // The rows are written and the database closed before the screen starts, so its
        // first-start step finds them.
        db.close();
        start(MainActivity.class, new Intent());
        // The type 0 bookmark now exists as a star under its news id, with its title kept.
        assertEquals("ظروف چینی", Star.findByNewsId(1007).title);
        assertNull(Star.findByNewsId(1014));
        // The upgraded flag is what marks the move as done, so a later start does not repeat it.
        assertTrue(Preferences.isUpgraded());
    }

    /**
     * Two server setups run in sequence: a newer version code, then the same code with maintenance
     * switched on.
     */
    @Test
    public void J1_versionRuleNewerCodeAsksForUpdateMaintenanceExits() throws Exception {
        // J1 Start: version check
        ContentServer newer = serverWith("decoration/app.txt", "version.code=200", "version.code=201");
        // The version line of app.txt is rewritten from 200 to 201, one above the code that the
        // start test treats as the app's own, which triggers the update prompt.
        try {
            MainActivity activity = start(MainActivity.class, new Intent());
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts(update), dialogTexts(update).contains("نسخه جدید"));
            // Only one dialog shows, so the update prompt does not stack with any other notice.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            Integer status = exitStatus(() -> {
                update.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                idle(100);
            });
            // The neutral button exits with status 0 after opening the download link.
            assertEquals(Integer.valueOf(0), status);
            Intent browse = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            // The link points to the package file on the site, not to a store page.
            assertEquals("http://www.decorsite.example/app/decoration.apk", browse.getDataString());
            // the process would be gone: this screen no longer answers the bus
            DecorationApp.getBus().unregister(activity);
        } finally {
            // Stopping the replaced server in finally, and returning to the shared one, keeps
            // later steps and tests on the normal answers even when an assertion fails.
            newer.stop();
            use(server);
        }
        // This clears the update dialog, so the wait below only sees a dialog raised by the
        // maintenance start.
        ShadowDialog.reset();
        // same code, maintenance: the notice alone, and its button ends the app
        ContentServer maintenance = serverWith("decoration/app.txt", "version.maintenance=false", "version.maintenance=true");
        // Here the version code stays unchanged and only the maintenance flag flips from false to
        // true.
        try {
            start(MainActivity.class, new Intent());
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts(notice), dialogTexts(notice).contains("خروج از برنامه"));
            // The maintenance notice is the only dialog; no update prompt appears beside it.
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
        // Each route is kept as a string, so repeats collapse and the loop can stop once four
        // distinct routes were seen.
        Set<String> routes = new HashSet<>();
        View.OnClickListener shown = null;
        // The server hands out the screen's four banners in turn; a countdown of an earlier test's
        // main screen may take a turn meanwhile, so go on until every type came up.
        for (int i = 0; i < 12 && routes.size() < 4; i++) {
            View.OnClickListener previous = shown;
            // The layout stays visible between banners, so a new banner is detected by its click
            // listener differing from the one tapped last round.
            assertTrue(idleUntil(() -> activity.banner_layout.getVisibility() == View.VISIBLE
                    && shadowOf(activity.banner).getOnClickListener() != previous));
            shown = shadowOf(activity.banner).getOnClickListener();
            activity.banner.performClick();
            assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            routes.add(route(shadowOf(activity).getNextStartedActivity()));
            // the banner's countdown ends: the next banner
            activity.onFinish();
        }
        Set<String> expected = new HashSet<>();
        // One key per banner type, as built by route: an ad by title, an article by id, a web link
        // by action and URL, and a form by id.
        Collections.addAll(expected, "AdActivity مبلمان پارس", "DetailActivity 1007",
                "android.intent.action.VIEW http://www.decorsite.example/", "FormActivity 2004");
        assertEquals(expected, routes);
    }

    @Test
    public void J19_readerBannerShowsAndItsCountdownBringsTheNext() throws Exception {
        // J19 Banners on the reader: it asks for its own (no form banner there); a tap routes; the countdown's end brings the next
        DetailActivity reader = ReaderTest.openById("1007", "ایده های دکوراسیون: ظروف چینی");
        // The reader asks for its own banners, and no form banner is among them, so only three
        // routes are allowed.
        Set<String> readerRoutes = new HashSet<>();
        Collections.addAll(readerRoutes, "AdActivity مبلمان پارس", "DetailActivity 1007",
                "android.intent.action.VIEW http://www.decorsite.example/");
        View.OnClickListener shown = null;
        // Two rounds show that a tap routes and that ending the countdown brings a different
        // banner.
        for (int i = 0; i < 2; i++) {
            View.OnClickListener previous = shown;
            assertTrue(idleUntil(() -> reader.banner_layout.getVisibility() == View.VISIBLE
                    && shadowOf(reader.banner).getOnClickListener() != previous));
            shown = shadowOf(reader.banner).getOnClickListener();
            reader.banner.performClick();
            assertTrue(idleUntil(() -> shadowOf(reader).peekNextStartedActivity() != null));
            assertTrue(readerRoutes.contains(route(shadowOf(reader).getNextStartedActivity())));
            // the banner's countdown ends: the next banner
            reader.onFinish();
        }
    }

    /**
     * Builds a comparable key from a started intent.
     */
    private static String route(Intent intent) {
        // An implicit intent, such as a web link, has no component, so its action and data URI
        // stand in.
        if (intent.getComponent() == null) {
            return intent.getAction() + " " + intent.getDataString();
        }
        // The short class name comes back with its package part, for example
        // ".app.DetailActivity"; removing ".app." leaves "DetailActivity".
        String screen = intent.getComponent().getShortClassName().replace(".app.", "");
        // An ad screen receives its Ad2 as the "item" parcelable and carries no "id" extra, so the
        // ad's title keys it instead.
        if (screen.equals("AdActivity")) {
            return screen + " " + ((Ad2) intent.getParcelableExtra("item")).title;
        }
        return screen + " " + intent.getStringExtra("id");
    }

    /**
     * The payload is the JSON that MainActivity reads from the "com.parse.Data" extra; its type
     * field selects the route.
     */
    @Test
    public void J20_pushNewsOpensTheArticle() throws Exception {
        // J20 Push routing
        Intent push = new Intent().putExtra("com.parse.Data", "{\"type\":\"show_news\",\"items\":[{\"id\":\"1007\","
                + "\"title\":\"ایده های دکوراسیون: ظروف چینی\",\"pdate\":\"13940111080000\",\"service_id\":\"8\",\"cat_id\":\"101\",\"sec_id\":\"1\"}]}");
        MainActivity activity = start(MainActivity.class, push);
        // The article screen is already started when start returns, without idling.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        // The payload's single item is passed on as one Article, keeping its id and title.
        ArrayList<Article> items = open.getParcelableArrayListExtra("items");
        assertEquals(1, items.size());
        assertEquals("1007", items.get(0).id);
        assertEquals("ایده های دکوراسیون: ظروف چینی", items.get(0).title);
    }

    @Test
    public void J20_pushAdAndDialogPayloads() throws Exception {
        // J20 Push routing: show_ad, show_dialog, and a show_news with a missing field
        MainActivity ad = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_ad\",\"items\":[{\"id\":\"2001\",\"title\":\"مبلمان پارس\"}]}"));
        // A show_ad payload goes to the ad screen, with its items as Ad2 objects.
        Intent open = shadowOf(ad).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), open.getComponent().getClassName());
        ArrayList<Ad2> ads = open.getParcelableArrayListExtra("items");
        assertEquals("2001", ads.get(0).id);
        assertEquals("مبلمان پارس", ads.get(0).title);

        // A show_dialog payload builds a dialog from dialog_options, using its title, message and
        // button text.
        MainActivity dialog = start(MainActivity.class, new Intent().putExtra("com.parse.Data",
                "{\"type\":\"show_dialog\",\"dialog_options\":{\"title\":\"خبر تازه\",\"message\":\"ایده های تازه رسید\",\"button_text\":\"دیدم\"}}"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        String texts = dialogTexts(shown);
        assertTrue(texts, texts.contains("خبر تازه") && texts.contains("ایده های تازه رسید") && texts.contains("دیدم"));
        // A dialog push opens no other screen.
        assertNull(shadowOf(dialog).getNextStartedActivity());

        // This show_news item has only an id; it must start nothing rather than open an incomplete
        // article.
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
        // The default handler is cleared first, so install binds the crash handler to this test's
        // Application rather than an earlier one.
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(RuntimeEnvironment.getApplication());
        MainActivity activity = start(MainActivity.class, new Intent());
        // An uncaught exception on a plain thread reaches the default handler that was just
        // installed.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        Integer status = exitStatus(() -> {
            crash.start();
            crash.join();
        });
        // Only the fact that an exit was requested is checked here, not its status value.
        assertNotNull(status);
        // The crashed screen is finished, and the error screen is started in its place.
        assertTrue(activity.isFinishing());
        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorActivity2.class.getName(), error.getComponent().getClassName());
        ErrorActivity2 screen = start(ErrorActivity2.class, error);
        // The error screen shows its notice as a toast, finishes, then starts the main screen
        // again.
        assertTrue(ShadowToast.showedToast("متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد ."));
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void J22_menuClearCacheAboutAndFeedback() throws Exception {
        // J22 Main menu actions
        MainActivity activity = start(MainActivity.class, new Intent());
        // The item is handed to the handler directly, without opening the drawer.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_clear_cache));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing only happens after the confirm button; the toast then reports success.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(ShadowToast.showedToast("حافظه موقت برنامه با موفقیت حذف گردید ."));

        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_about));
        Dialog about = ShadowDialog.getLatestDialog();
        // The about dialog's text includes the version label.
        assertTrue(dialogTexts(about), dialogTexts(about).contains("نسخه ی 2.00"));
        about.findViewById(R.id.email_frame).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The email tap starts a chooser; the actual send intent is wrapped in its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void J22_nightModeAndItsSuggestion() throws Exception {
        // J22 Main menu actions: night mode
        MainActivity activity = start(MainActivity.class, new Intent());
        // The default theme is light, so only the dark mode entry is offered.
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_dark_mode).isVisible());
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_dark_mode));
        // Switching the theme finishes this screen and starts a new main screen, which then offers
        // the light entry instead.
        assertTrue(activity.isFinishing());
        MainActivity dark = start(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(dark.navigationView.getMenu().findItem(R.id.nav_light_mode).isVisible());
        assertFalse(dark.navigationView.getMenu().findItem(R.id.nav_dark_mode).isVisible());

        // the suggestion shows when the theme does not suit the hour; yes switches the theme, and
        // it is not asked again at the next start
        Preferences.setSuggestChangeTheme(true);
        // Daytime here means 06:00 to 21:59; at 14:00 day is true.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean day = hour >= 6 && hour < 22;
        // The theme is set to the opposite of what the hour suits: dark by day, light at night.
        Preferences.setDarkMode(day);
        MainActivity suggested = start(MainActivity.class, new Intent());
        AlertDialog suggestion = (AlertDialog) ShadowDialog.getLatestDialog();
        // At 14:00 the dialog offers to turn dark mode off; at 23:00 it offers to turn it on.
        assertTrue(dialogTexts(suggestion), dialogTexts(suggestion).contains(day ? "غیر فعال" : "را فعال"));
        suggestion.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(suggested.isFinishing());
        // The reset lets the check below prove that the restarted screen raises no dialog of its
        // own.
        ShadowDialog.reset();
        MainActivity again = start(MainActivity.class, shadowOf(suggested).getNextStartedActivity());
        // After yes, the theme suits the hour, so by day the light theme shows the dark mode entry
        // again.
        assertEquals(day, again.navigationView.getMenu().findItem(R.id.nav_dark_mode).isVisible());
        assertNull(ShadowDialog.getLatestDialog());

        // "no" at 22:xx asks again tomorrow at 06:xx, not today's past 06:xx
        atTenPm(() -> {
            // Light theme at 22:00, with the valid-until time at 0, makes the suggestion due right
            // away.
            Preferences.setDarkMode(false);
            Preferences.setSuggestDialogValidTo(0);
            start(MainActivity.class, new Intent());
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
            // The next ask is set for 06:00 on the following morning, since 06:00 today has
            // already passed.
            assertAsksAgainAtSix(Preferences.getSuggestDialogValidTo());
        });
    }

    @Test
    public void J22_backAsksToExitOrRate() throws Exception {
        // J22 Main menu actions: exit confirm and rate app
        MainActivity activity = start(MainActivity.class, new Intent());
        // Back on the main screen asks before leaving instead of closing.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button opens the app's store details page for rating, without exiting.
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(100);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("bazaar://details?id=com.example.decoration", rate.getDataString());

        // A second back press raises the same kind of dialog; its positive button exits with
        // status 0.
        activity.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        Integer status = exitStatus(() -> {
            again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
        });
        assertEquals(Integer.valueOf(0), status);
    }
}
