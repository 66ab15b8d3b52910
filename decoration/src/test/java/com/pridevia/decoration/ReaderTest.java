/*
 * Robolectric tests drive the article reader, gallery and video screens against a local content
 * server that also acts as the proxy. Helpers at the bottom open a reader from a list row or by
 * id, then wait until the WebView page for the given title ends with a closing html tag. Other
 * helpers read the server's XML directly with regexes to learn the expected ids and related
 * titles. Tests that stop the shared server start a new one in a finally block and make it the
 * proxy again, so later tests still reach a server.
 */
package com.pridevia.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import apps.stubs.Placeholders;
import apps.stubs.server.ContentServer;
import apps.testkit.ServerTestBase;

import com.pridevia.decoration.adapters.RemovableStatePagerAdapter;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.app.GalleryActivity;
import com.pridevia.decoration.app.MainActivity;
import com.pridevia.decoration.app.VideoActivity;
import com.pridevia.decoration.fragments.main.CategoryFragmentBase;
import com.pridevia.decoration.fragments.main.DecorChinaFragment;
import com.pridevia.decoration.fragments.news.NewsFragment;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Read;
import com.pridevia.decoration.models.view.NewsView;
import com.pridevia.decoration.settings.WebAppBridge;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Uses the server field and the start, idle, tap and page helpers of ServerTestBase; the server
 * field is replaced whenever a test restarts the server.
 */
public class ReaderTest extends ServerTestBase {
    /**
     * Indexes into the main screen's tab bar: DECOR_CHINA goes to ArticleListTest.openTab and ALL
     * goes to openFromList.
     */
    private static final int DECOR_CHINA = 4, ALL = 6;
    /**
     * The title of article 1007, used both to find its row on the list and to pick its page in the
     * reader.
     */
    private static final String DISH = "ایده های دکوراسیون: ظروف چینی";

    @Test
    public void J7_rowOpensReaderWithBodyAndNextPage() throws Exception {
        // J7 Article reader
        String newest = serverTitles(ArticleListTest.SITE + "/services/8?page=1").get(0);
        // Reads the same page-1 XML as serverTitles, so newest and newestId describe the same
        // first article.
        String newestId = firstId("/services/8?page=1");
        DetailActivity reader = openFromList(ALL, newest);
        String html = page(reader, newest);
        // A fragment of the article body that the rendered page must contain.
        assertTrue(html, html.contains("چند ایده ساده"));
        // The related-articles section must carry its heading and the first title the server lists
        // under related.
        assertTrue(html, html.contains("مطالب مرتبط") && html.contains(relatedTitles(newestId).get(0)));
        // Opening an article must store a Read row under its numeric id.
        assertNotNull(Read.findByNewsId(Integer.parseInt(newestId)));

        // The blank page after the list's 20 items loads the list's second page into the pager.
        assertEquals(21, reader.pager.getAdapter().getCount());
        // Index 20 is the blank page that follows articles 0 to 19 of the first list page.
        reader.pager.setCurrentItem(20);
        // Advances the main looper by 600 ms so that delayed work queued by the page change can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The count grows from 21 to 41: 20 new articles are added and a blank page again sits at
        // the end.
        assertTrue(idleUntil(() -> reader.pager.getAdapter().getCount() == 41));
        String second = serverTitles(ArticleListTest.SITE + "/services/8?page=2").get(0);
        // The first article of the server's second page becomes readable in the same pager.
        assertTrue(idleUntil(() -> page(reader, second).contains("چند ایده ساده")));
    }

    @Test
    public void J7_articleOpenedByIdAsBannersAndLinksDo() throws Exception {
        // J7 Article reader
        DetailActivity reader = openById("1007", DISH);
        assertTrue(page(reader, DISH).contains("ظروف چینی را می توان"));
        assertNotNull(Read.findByNewsId(1007));

        // Its category title takes the main screen to the article's tab (8 for this service).
        tap(reader.title_layout);
        assertTrue(reader.isFinishing());
        assertEquals(4578458, shadowOf(reader).getResultCode());
        // The position extra names the tab to show, and it is 8 for this article's service.
        assertEquals(8, shadowOf(reader).getResultIntent().getIntExtra("position", 0));
    }

    @Test
    public void J7_articleWithoutDateIsListedAndRead() throws Exception {
        // J7 Article reader: the server may leave out an article's date
        ContentServer undated = serverWith("decoration/articles.txt", "|13940111080000|", "||");
        try {
            MainActivity main = start(MainActivity.class, new Intent());
            // Opens the DECOR_CHINA tab through the helper of the list tests.
            CategoryFragmentBase decorChina = ArticleListTest.openTab(main, DECOR_CHINA, DecorChinaFragment.class);
            // by comments the undated article is the fourth row, on screen
            decorChina.getView().findViewById(R.id.tbMost).performClick();
            View root = main.getWindow().getDecorView();
            assertTrue(idleUntil(() -> viewWithText(root, DISH) != null));
            // Walks up from the title's text view to its NewsView row and taps that row's
            // clickable area.
            tap(ancestor(viewWithText(root, DISH), NewsView.class).clickable);
            // Starts the reader with the intent that the main screen asked to launch.
            DetailActivity reader = start(DetailActivity.class, parceled(shadowOf(main).getNextStartedActivity()));
            assertTrue(idleUntil(() -> page(reader, DISH).contains("ظروف چینی را می توان")));
        } finally {
            undated.stop();
            use(server);
        }
    }

    @Test
    public void J7_bodyFromCacheWhenServerFailsAfterFirstLoad() throws Exception {
        // J7 Article reader
        String newest = serverTitles(ArticleListTest.SITE + "/services/8?page=1").get(0);
        // The first, successful load is expected to leave the article body in the cache.
        DetailActivity first = openFromList(ALL, newest);
        // Copies the intent before the server goes down, so the second reader asks for the same
        // article.
        Intent again = parceled(first.getIntent());
        // With no server running, the body can only come from the cache.
        server.stop();
        try {
            DetailActivity reader = start(DetailActivity.class, again);
            assertTrue(idleUntil(() -> page(reader, newest).contains("چند ایده ساده")));
        } finally {
            // Port 0 lets the new server take any free port; useAsProxy then sends the app's
            // requests to it.
            server = ContentServer.start(0);
            server.useAsProxy();
        }
    }

    @Test
    public void J7_aFailingPageLeavesTheLoadedOneAlone() throws Exception {
        // J7 Article reader: the next article cannot be had
        String newest = serverTitles(ArticleListTest.SITE + "/services/8?page=1").get(0);
        DetailActivity reader = openFromList(ALL, newest);
        int shown = reader.pager.getCurrentItem();
        // The article behind the next page is read from the fragment's "item" argument.
        Article next = newsPage(reader, shown + 1).getArguments().getParcelable("item");
        // Removing the cached body under its "get-news-body-" key forces the next page to ask the
        // server.
        DecorationApp.getCache().remove("get-news-body-" + next.id, null);
        // Lets the cache removal and any pending work finish before the server stops.
        idle(200);
        server.stop();
        try {
            reader.pager.setCurrentItem(shown + 1);
            // The page whose body request fails shows its error layout.
            assertTrue(idleUntil(() -> newsPage(reader, shown + 1).errorLayout.isShown()));
            // The page that had already loaded must not show the error layout as well.
            assertFalse(newsPage(reader, shown).errorLayout.isShown());
        } finally {
            server = ContentServer.start(0);
            server.useAsProxy();
        }
    }

    @Test
    public void J8_pageLinksOpenGalleryArticlesVideoAndShares() throws Exception {
        // J8 Article page actions
        DetailActivity reader = openById("1007", DISH);
        // Every page action below goes through this object, just as the page's script would call
        // it.
        WebAppBridge bridge = bridge(reader, DISH);
        // Article 1007's page holds exactly two images.
        List<String> images = sources(page(reader, DISH), "img");
        assertEquals(2, images.size());

        // The page passes image sources joined by ";;;" and the index as text; "1" must arrive as
        // the int position 1.
        bridge.openImages(String.join(";;;", images), "1");
        Intent gallery = shadowOf(reader).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(images, gallery.getStringArrayListExtra("images"));
        assertEquals(1, gallery.getIntExtra("position", 0));

        bridge.showVideo(sources(page(reader, DISH), "video").get(0));
        Intent video = shadowOf(reader).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The video extra ends with the path of the video source found in the page.
        assertTrue(video.getStringExtra("video").endsWith("/upload/video/sample.mp4"));

        // showNews opens another reader by passing the article id on as the "id" extra.
        bridge.showNews("1014");
        assertEquals("1014", shadowOf(reader).getNextStartedActivity().getStringExtra("id"));

        // The first related link opens the related article in a reader of its own.
        String related = relatedTitles("1007").get(0);
        // Index 0 matches the first title returned by relatedTitles for this article.
        bridge.showRelated(0);
        DetailActivity relatedReader = start(DetailActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        assertTrue(idleUntil(() -> page(relatedReader, related).contains("چند ایده ساده")));

        // Sharing goes through a chooser, so the real send intent is stored under EXTRA_INTENT.
        bridge.shareAll("");
        Intent all = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = all.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text holds the title, a summary line and the article's address path.
        assertTrue(text, text.contains(DISH) && text.contains("نکته ها و عکس هایی برای الهام گرفتن از ظروف چینی") && text.contains("/fa/news/1007/"));

        // A null argument is accepted just like the empty string used in the other share calls.
        bridge.shareEmail(null);
        Intent email = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The message/rfc822 type limits the chooser to email apps.
        assertEquals("message/rfc822", email.getType());
        assertEquals(DISH, email.getStringExtra(Intent.EXTRA_SUBJECT));

        // No messenger app: a notice; once one is installed, the text goes to it.
        bridge.shareTelegram("");
        // With no app for the messenger package, the bridge shows a notice instead of starting
        // anything.
        assertEquals("برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", ShadowToast.getTextOfLatestToast());
        ResolveInfo telegram = new ResolveInfo();
        telegram.activityInfo = new android.content.pm.ActivityInfo();
        telegram.activityInfo.packageName = "org.telegram.messenger";
        telegram.activityInfo.name = "org.telegram.ui.LaunchActivity";
        // Registers a fake handler for plain-text ACTION_SEND so that the second call finds the
        // messenger app.
        shadowOf(reader.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), telegram);
        bridge.shareTelegram("");
        Intent toTelegram = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent is pinned to the messenger's package.
        assertEquals("org.telegram.messenger", toTelegram.getPackage());
    }

    @Test
    public void J9_displaySettingsApplyAndAreRemembered() throws Exception {
        // J9 Reader display settings
        DetailActivity reader = openById("1007", DISH);
        // First run: a hint points at the menu item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After the first-run delay, the hint is the latest popup window.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        assertTrue(((TextView) hint.getContentView()).getText().toString().startsWith("تنظیمات نمایش مطلب"));

        // The menu item opens the settings popup, whose content view holds every control used
        // below.
        tap(reader.findViewById(R.id.settings_item));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View settings = popup.getContentView();
        WebView web = webView(reader, DISH);
        tap(settings.findViewById(R.id.increase_font));
        // Every setting reaches the page as a javascript: URL, which is checked here through the
        // last URL loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:setFontSize('1.2"));
        tap(settings.findViewById(R.id.fontColor_1));
        // The first colour choice sets this background colour.
        assertEquals("javascript:setBackgroundColor('#f8edce')", shadowOf(web).getLastLoadedUrl());
        tap(settings.findViewById(R.id.change_font));
        // Picking a font first opens the font list; back1 then returns to the main panel.
        tap(settings.findViewById(R.id.change_font_yekan));
        assertEquals("javascript:setFont('yekan')", shadowOf(web).getLastLoadedUrl());
        tap(settings.findViewById(R.id.back1));
        tap(settings.findViewById(R.id.change_brightness));
        ((SeekBar) settings.findViewById(R.id.seekBar)).setProgress(51);
        // A seek bar progress of 51 must give a window brightness of 0.2.
        assertEquals(0.2f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        tap(settings.findViewById(R.id.keep_on_screen));
        // Keep-on-screen adds FLAG_KEEP_SCREEN_ON to the window.
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // A new reader opens with them, and without the hint.
        DetailActivity next = openById("1007", DISH);
        // A new reader must build its page with the stored settings instead of relying on later
        // script calls.
        String html = page(next, DISH);
        assertTrue(html, html.contains("font-family: yekan,") && html.contains("font-size: 1.2") && html.contains("background-color: #f8edce"));
        assertEquals(0.2f, next.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue((next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The latest popup is still the settings popup from before, so the hint did not appear a
        // second time.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(next.findViewById(R.id.settings_item));
        View nextSettings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The seek bar comes back at the stored progress.
        assertEquals(51, ((SeekBar) nextSettings.findViewById(R.id.seekBar)).getProgress());
        // Automatic brightness gives the window its own brightness back.
        tap(nextSettings.findViewById(R.id.automatic));
        // BRIGHTNESS_OVERRIDE_NONE lets the window follow the system brightness.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, next.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void J10_gallerySwipesTogglesSavesAndShares() throws Exception {
        // J10 Gallery
        DetailActivity reader = openById("1007", DISH);
        List<String> images = sources(page(reader, DISH), "img");
        // Opens the gallery at index "0" with both page images.
        bridge(reader, DISH).openImages(String.join(";;;", images), "0");
        GalleryActivity gallery = start(GalleryActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        // The counter shows the position as one of two, in Persian digits.
        assertEquals("۱ از ۲", gallery.counter.getText().toString());
        gallery.viewPager.setCurrentItem(1);
        assertEquals("۲ از ۲", gallery.counter.getText().toString());

        // A tap on the image hides the controls, the next one shows them again.
        List<uk.co.senab.photoview.PhotoView> photos = views(gallery.viewPager, uk.co.senab.photoview.PhotoView.class);
        tap(photos.get(0));
        // Lets the hide animation run to its end before the visibility is checked.
        settle(gallery);
        assertEquals(View.GONE, gallery.saveButton.getVisibility());
        tap(photos.get(0));
        // The second tap makes the controls visible again.
        assertEquals(View.VISIBLE, gallery.shareButton.getVisibility());

        // The saved image's location comes from AppConfig.getImagePath for its source.
        File saved = new File(AppConfig.getImagePath(images.get(1)));
        tap(gallery.saveButton);
        // Saving is asynchronous; the success toast marks its end.
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("تصویر با موفقیت")));
        assertTrue(saved.length() > 0);
        // Saving must also ask the media scanner to index the saved file.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
                scan -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(scan.getAction()) && Uri.fromFile(saved).equals(scan.getData())));

        // Sharing the first image fetches and saves it too.
        gallery.viewPager.setCurrentItem(0);
        File first = new File(AppConfig.getImagePath(images.get(0)));
        tap(gallery.shareButton);
        // Sharing has to download the image first, so the test waits for the chooser to start.
        assertTrue(idleUntil(() -> shadowOf(gallery).peekNextStartedActivity() != null));
        Intent share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is the file URI of the first image's local copy.
        assertEquals(Uri.fromFile(first), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(first.length() > 0);
    }

    @Test
    public void J11_videoPlaysReplaysAndDownloads() throws Exception {
        // J11 Video
        DetailActivity reader = openById("1007", DISH);
        // The video screen is opened with the first video source of the page, the same way the
        // page does it.
        bridge(reader, DISH).showVideo(sources(page(reader, DISH), "video").get(0));
        VideoActivity video = start(VideoActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        tap(video.play);
        assertTrue(video.videoView.isPlaying());
        // The play button hides while the video plays.
        assertEquals(View.GONE, video.play.getVisibility());
        // The player reaches the end: it stops playing and reports completion; play starts it again.
        video.videoView.pause();
        // Calling the completion listener directly stands for the player reaching the end of the
        // video.
        shadowOf(video.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, video.play.getVisibility());
        tap(video.play);
        assertTrue(video.videoView.isPlaying());

        tap(video.download);
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ویدیو با موفقیت دانلود شد")));
        File file = new File(AppConfig.STORAGE_DIR + "videos/sample.mp4");
        // The downloaded file must be exactly as long as the placeholder bytes the server serves
        // for mp4.
        assertEquals(Placeholders.make("mp4").length, file.length()); // what the server serves for sample.mp4
    }

    /** Opens the reader on an article by its id, as banners, pushes and page links do; its page is loaded. */
    protected static DetailActivity openById(String id, String title) throws InterruptedException {
        // Only the "id" extra is set, so the reader has to fetch the article itself.
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
        DetailActivity reader = start(DetailActivity.class, byId);
        // A page that contains its closing html tag counts as fully loaded.
        assertTrue(idleUntil(() -> page(reader, title).contains("</html>")));
        return reader;
    }

    /** The id of the first article of a server list. */
    private static String firstId(String path) throws Exception {
        // Takes the first id element in the list XML; the assertion fails the test when the list
        // has none.
        Matcher m = Pattern.compile("<id>(\\d+)</id>").matcher(serverGet("http://www.decorsite.example" + path));
        assertTrue(m.find());
        return m.group(1);
    }

    /** The titles of an article's related articles, as the server lists them. */
    private static List<String> relatedTitles(String id) throws Exception {
        // The full article XML, with its related articles after the related tag.
        String xml = serverGet("http://www.decorsite.example/news/full/" + id);
        List<String> titles = new ArrayList<>();
        // Searching starts at the related tag so the article's own title is skipped; the reluctant
        // match keeps each title separate.
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(xml.substring(xml.indexOf("<related>")));
        while (m.find()) {
            titles.add(m.group(1));
        }
        return titles;
    }

    /** Starts the app, opens the main tab at this index and taps the row with this title; the reader's page is loaded. */
    protected static DetailActivity openFromList(int tab, String title) throws InterruptedException {
        MainActivity main = start(MainActivity.class, new Intent());
        // Selecting the tab makes the main screen load that tab's list.
        main.tabs.getTabAt(tab).select();
        View root = main.getWindow().getDecorView();
        assertTrue(idleUntil(() -> viewWithText(root, title) != null));
        View row = viewWithText(root, title);
        // Climbs from the text view through its parents until it reaches the enclosing NewsView
        // row.
        while (!(row instanceof NewsView)) {
            row = (View) row.getParent();
        }
        tap(((NewsView) row).clickable);
        DetailActivity reader = start(DetailActivity.class, parceled(shadowOf(main).getNextStartedActivity()));
        // Waits for the chosen article's page, not just any page, to finish loading.
        assertTrue(idleUntil(() -> page(reader, title).contains("</html>")));
        return reader;
    }

    private static NewsFragment newsPage(DetailActivity reader, int index) {
        // Reads the fragment held at this pager index through the adapter's own getFragment.
        return (NewsFragment) ((RemovableStatePagerAdapter) reader.pager.getAdapter()).getFragment(index);
    }

    /** The object that the page calls as "android". */
    protected static WebAppBridge bridge(Activity reader, String title) {
        // Looks up the JavaScript interface that the shadow WebView recorded under the name
        // "android".
        return (WebAppBridge) shadowOf(webView(reader, title)).getJavascriptInterface("android");
    }
}
