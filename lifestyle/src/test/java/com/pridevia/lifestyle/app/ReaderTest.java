/*
 * Exercises the article reader through Robolectric against a local content server. Each test opens
 * a reader, either by tapping a row on a main tab through openFromList or by starting it with an
 * id, then idles the looper until the web page holds the article. It then drives the page's
 * JavaScript bridge, the pager, the settings popup, or the gallery and video screens, and checks
 * the intents, toasts, files and window attributes that result. Tests that stop the shared server
 * restart it in a finally block and hand it to use(), so later tests still find one running.
 */
package com.pridevia.lifestyle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import apps.stubs.server.ContentServer;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.LifestyleTestBase;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.fragments.ir.NewsFragment;
import com.pridevia.lifestyle.models.Read;
import com.pridevia.lifestyle.models.view.NewsView;
import com.pridevia.lifestyle.util.JsBridge;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The article reader and what its page opens: gallery, video, other articles, shares; display settings. */
public class ReaderTest extends LifestyleTestBase {
    /** The newest article of the identity tab: it has two images and a video. */
    private static final String OUTGOING = "راهنمای برون گرایی";

    @Test
    public void J7_rowOpensReaderWithBodyAndNextPage() throws Exception {
        // J7 Article reader
        DetailActivity reader = openFromList(ALL, "راهنمای نظم در خانه");
        // page() gives the HTML for that title's page; passing it as the assertion message prints
        // the whole page when a check fails.
        String html = page(reader, "راهنمای نظم در خانه");
        assertTrue(html, html.contains("چند راهکار ساده و کاربردی"));
        assertTrue(html, html.contains("مطالب مرتبط") && html.contains("راهنمای آرامش ذهن"));
        assertEquals("بهبود سبک زندگی", reader.categoryText.getText().toString());
        // A Read entry exists for this article's news id once the reader has shown it.
        assertNotNull(Read.findByNewsId(1308));

        // The page after the list's 20 articles loads the list's second page into the pager.
        assertEquals(21, reader.pager.getAdapter().getCount());
        // With 20 articles the adapter holds 21 pages, so index 20 is the trailing page. Reaching
        // it asks for the list's second page, giving 20 + 20 + 1 = 41. The 600 ms idle lets the
        // pager settle and the request start.
        reader.pager.setCurrentItem(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(idleUntil(() -> reader.pager.getAdapter().getCount() == 41));
        // The first title of the server's second list page is the article that now sits at index
        // 20.
        String twentyFirst = serverTitles("http://www.examplesite.example/services/8?page=2").get(0);
        assertTrue(idleUntil(() -> page(reader, twentyFirst).contains("چند راهکار")));
    }

    @Test
    public void J7_articleOpenedByIdAsBannersAndLinksDo() throws Exception {
        // J7 Article reader
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", "1007");
        // The intent carries only the id and has no list behind it, so the pager starts from this
        // one article.
        DetailActivity reader = start(DetailActivity.class, byId);
        assertTrue(idleUntil(() -> page(reader, "راهنمای تغذیه سالم").contains("از قدم های کوچک شروع کنید")));
        assertEquals("بهبود سبک زندگی", reader.categoryText.getText().toString());
        assertNotNull(Read.findByNewsId(1007));
        // the reader's banner (J19)
        assertTrue(runUntil(() -> reader.banner_layout.isShown()));
        // the article came before the looper's clock ran on; once it runs on, no spinner over the article
        advance(100);
        assertFalse(reader.refreshLayout.isRefreshing());
    }

    @Test
    public void J7_bodyFromCacheWhenServerFailsAfterFirstLoad() throws Exception {
        // J7 Article reader
        DetailActivity first = openFromList(IDENTITY, OUTGOING);
        // The intent is copied before the server stops, so the second reader opens the same
        // article.
        Intent again = parceled(first.getIntent());
        server.stop();
        try {
            // With the server down, the body can only come from what the first load left in the
            // disk cache.
            DetailActivity reader = start(DetailActivity.class, again);
            assertTrue(idleUntil(() -> page(reader, OUTGOING).contains("چند راهکار ساده")));
        } finally {
            // Port 0 lets the stub server take any free port; use() points the tests at the new
            // instance.
            server = ContentServer.start(0);
            use(server);
        }
    }

    @Test
    public void J7_aFailingPageLeavesTheLoadedOneShown() throws Exception {
        // J7 Article reader: the next article cannot be had
        DetailActivity reader = openFromList(IDENTITY, OUTGOING);
        int shown = reader.pager.getCurrentItem();
        // The key is built from the next item's id, as the reader stores article bodies.
        String next = "get-news-body-" + reader.newsItems.get(shown + 1).id;
        // Both the plain entry and its no-expire twin are dropped, so with the server stopped
        // nothing can supply the next body.
        LifestyleApp.getDiskCache().invalidate(next, null);
        LifestyleApp.getDiskCache().invalidate(next + "-no-expire", null);
        server.stop();
        try {
            reader.pager.setCurrentItem(shown + 1);
            // Only the new page shows its error layout; the page that had already loaded keeps its
            // content.
            assertTrue(runUntil(() -> newsPage(reader, shown + 1).errorLayout.isShown()));
            assertFalse(newsPage(reader, shown).errorLayout.isShown());
        } finally {
            server = ContentServer.start(0);
            use(server);
        }
    }

    @Test
    public void J8_pageLinksOpenGalleryArticlesVideoAndShares() throws Exception {
        // J8 Article page actions
        DetailActivity reader = openFromList(IDENTITY, OUTGOING);
        // Calls on this object act as the page's script would, without running any JavaScript.
        JsBridge bridge = bridge(reader, OUTGOING);
        List<String> images = sources(page(reader, OUTGOING), "img");
        assertEquals(2, images.size());

        // Image URLs go joined with ";;;" and the position as a string; "1" opens the gallery on
        // the second image.
        bridge.openImages(String.join(";;;", images), "1");
        Intent gallery = shadowOf(reader).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(images, gallery.getStringArrayListExtra("images"));
        assertEquals(1, gallery.getIntExtra("position", 0));

        // The page's first video source is the one handed over.
        bridge.showVideo(sources(page(reader, OUTGOING), "video").get(0));
        Intent video = shadowOf(reader).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("video").endsWith("/upload/video/sample.mp4"));

        bridge.showNews("1007");
        assertEquals("1007", shadowOf(reader).getNextStartedActivity().getStringExtra("id"));

        // The first related link opens the related article in a reader of its own.
        String related = relatedTitles(page(reader, OUTGOING)).get(0);
        // Related links are addressed by index, so 0 is the first title that relatedTitles found.
        bridge.showRelated(0);
        DetailActivity other = start(DetailActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        assertTrue(idleUntil(() -> page(other, related).contains("چند راهکار")));

        // The argument is empty here, and null for email below; the checks show the text still
        // comes from the article itself.
        bridge.shareAll("");
        // Shares go through a chooser, so the intent to check is the one in its EXTRA_INTENT.
        Intent all = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = all.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(OUTGOING) && text.contains("آنچه باید درباره برون گرایی بدانید") && text.contains("/fa/news/1287/"));

        bridge.shareEmail(null);
        Intent email = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals(OUTGOING, email.getStringExtra(Intent.EXTRA_SUBJECT));

        // No messenger app: a notice; once one is installed, the text goes to it.
        bridge.shareTelegram("");
        // Nothing handles the send yet, so only a not-installed toast appears.
        assertEquals("برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", ShadowToast.getTextOfLatestToast());
        ResolveInfo telegram = new ResolveInfo();
        telegram.activityInfo = new android.content.pm.ActivityInfo();
        telegram.activityInfo.packageName = "org.telegram.messenger";
        telegram.activityInfo.name = "org.telegram.ui.LaunchActivity";
        // Registering a ResolveInfo for a plain-text ACTION_SEND under the messenger's package
        // makes the package manager report it as installed.
        shadowOf(reader.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), telegram);
        bridge.shareTelegram("");
        Intent toTelegram = shadowOf(reader).getNextStartedActivity();
        // The check accepts the intent either wrapped in a chooser or started directly.
        assertEquals("org.telegram.messenger", (toTelegram.hasExtra(Intent.EXTRA_INTENT)
                ? (Intent) toTelegram.getParcelableExtra(Intent.EXTRA_INTENT) : toTelegram).getPackage());
    }

    @Test
    public void J9_displaySettingsApplyAndAreRemembered() throws Exception {
        // J9 Reader display settings
        DetailActivity reader = openFromList(IDENTITY, OUTGOING);
        // First run: the settings show by themselves at the menu item, once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The 1100 ms idle gives the delayed first-run popup time to appear at the menu item.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        hint.dismiss();

        tap(reader.findViewById(R.id.action_text_size));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View settings = popup.getContentView();
        WebView web = webView(reader, OUTGOING);
        tap(settings.findViewById(R.id.plus_font));
        // One tap on plus_font sends a setFontSize call starting with 1.2; font, paper and
        // brightness changes reach the page as javascript: URLs, without reloading it.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:setFontSize('1.2"));
        tap(settings.findViewById(R.id.paper));
        assertEquals("javascript:setBackgroundColor('#f8edce')", shadowOf(web).getLastLoadedUrl());
        tap(settings.findViewById(R.id.change_font));
        tap(settings.findViewById(R.id.yekan));
        assertEquals("javascript:setFont('yekan')", shadowOf(web).getLastLoadedUrl());
        tap(settings.findViewById(R.id.back));
        tap(settings.findViewById(R.id.change_brightness));
        ((SeekBar) settings.findViewById(R.id.seekBar)).setProgress(51);
        // Brightness and keep-screen-on act on the window's attributes at once rather than on the
        // page.
        assertEquals(0.2f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        tap(settings.findViewById(R.id.keep_on_screen));
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // A new reader opens with them, and without the first-run showing.
        DetailActivity next = start(DetailActivity.class, parceled(reader.getIntent()));
        // The new reader's HTML already carries the remembered font, size and background inline.
        assertTrue(idleUntil(() -> page(next, OUTGOING).contains("چند راهکار")));
        String html = page(next, OUTGOING);
        assertTrue(html, html.contains("font-family: yekan,") && html.contains("font-size: 1.2") && html.contains("background-color: #f8edce"));
        assertEquals(0.2f, next.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue((next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The latest popup is still the first reader's, which shows that no first-run hint opened
        // this time.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == popup);
        tap(next.findViewById(R.id.action_text_size));
        View nextSettings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The slider comes back at the stored 51.
        assertEquals(51, ((SeekBar) nextSettings.findViewById(R.id.seekBar)).getProgress());
        // Automatic brightness gives the window its own brightness back.
        tap(nextSettings.findViewById(R.id.auto));
        // BRIGHTNESS_OVERRIDE_NONE hands brightness control back to the system.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, next.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void J10_gallerySwipesTogglesSavesAndShares() throws Exception {
        // J10 Gallery
        DetailActivity reader = openFromList(IDENTITY, OUTGOING);
        List<String> images = sources(page(reader, OUTGOING), "img");
        bridge(reader, OUTGOING).openImages(String.join(";;;", images), "0");
        GalleryActivity gallery = start(GalleryActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        // The counter shows the position and the total in Persian digits and follows the pager.
        assertEquals("۱ از ۲", gallery.counter.getText().toString());
        gallery.viewPager.setCurrentItem(1);
        assertEquals("۲ از ۲", gallery.counter.getText().toString());

        // A tap on the image hides the controls, the next one shows them again.
        List<uk.co.senab.photoview.PhotoView> photos = views(gallery.viewPager, uk.co.senab.photoview.PhotoView.class);
        tap(photos.get(0));
        assertEquals(View.GONE, gallery.saveButton.getVisibility());
        assertEquals(View.GONE, gallery.counter.getVisibility());
        tap(photos.get(0));
        assertEquals(View.VISIBLE, gallery.shareButton.getVisibility());

        // The expected location comes from AppConfig's path for that image URL; the saved file is
        // the current image, the second one.
        File saved = new File(AppConfig.getImagePath(images.get(1)));
        tap(gallery.saveButton);
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("تصویر با موفقیت")));
        assertTrue(saved.length() > 0);
        // The app announces the saved file with a media-scanner broadcast carrying its file URI.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
                scan -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(scan.getAction()) && Uri.fromFile(saved).equals(scan.getData())));

        // Sharing the first image fetches and saves it too.
        gallery.viewPager.setCurrentItem(0);
        File first = new File(AppConfig.getImagePath(images.get(0)));
        tap(gallery.shareButton);
        // Sharing first fetches the image, so the test idles until the chooser is queued.
        assertTrue(idleUntil(() -> shadowOf(gallery).peekNextStartedActivity() != null));
        Intent share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is the local file's URI, not the remote URL.
        assertEquals(Uri.fromFile(first), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(first.length() > 0);
    }

    @Test
    public void J11_videoPlaysReplaysAndDownloads() throws Exception {
        // J11 Video
        DetailActivity reader = openFromList(IDENTITY, OUTGOING);
        String url = sources(page(reader, OUTGOING), "video").get(0);
        bridge(reader, OUTGOING).showVideo(url);
        VideoActivity video = start(VideoActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        tap(video.play);
        assertTrue(video.videoView.isPlaying());
        assertEquals(View.GONE, video.play.getVisibility());
        // The player reaches the end: it stops playing and reports completion.
        video.videoView.pause();
        // Pausing and then calling the registered completion listener by hand drives what the
        // screen does when a video ends.
        shadowOf(video.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, video.replay.getVisibility());
        tap(video.replay);
        assertTrue(video.videoView.isPlaying());
        assertEquals(View.GONE, video.replay.getVisibility());

        tap(video.download);
        // The download runs off the main thread; the test idles until the success toast appears.
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ویدیو با موفقیت دانلود شد")));
        File file = new File(AppConfig.getVideoPath(url));
        assertTrue(file.length() > 0);
    }

    /** Starts the app, opens the main tab at this index and taps the row with this title; the reader's page is loaded. */
    protected static DetailActivity openFromList(int tab, String title) throws InterruptedException {
        // Each call starts a fresh MainActivity, so readers opened in one test come from separate
        // launches.
        MainActivity main = start(MainActivity.class, new Intent());
        main.tabs.getTabAt(tab).select();
        View root = main.getWindow().getDecorView();
        // The test waits until the list has loaded and laid out a view with this exact title.
        assertTrue(runUntil(() -> viewWithText(root, title) != null));
        View row = viewWithText(root, title);
        // The title's view sits inside the row, so parents are walked up to the NewsView that owns
        // the click target.
        while (!(row instanceof NewsView)) {
            row = (View) row.getParent();
        }
        tap(((NewsView) row).clickable);
        DetailActivity reader = start(DetailActivity.class, parceled(shadowOf(main).getNextStartedActivity()));
        // A closing html tag marks a complete page, not one still loading or failed.
        assertTrue(idleUntil(() -> page(reader, title).contains("</html>")));
        return reader;
    }

    private static NewsFragment newsPage(DetailActivity reader, int index) {
        // The fragment at that pager index; the cast holds for article pages.
        return (NewsFragment) reader.pagerAdapter.getFragment(index);
    }

    /** The object that the page calls as "android". */
    protected static JsBridge bridge(Activity reader, String title) {
        // Robolectric's web view shadow returns the object the reader registered under that name.
        return (JsBridge) shadowOf(webView(reader, title)).getJavascriptInterface("android");
    }

    private static List<String> relatedTitles(String html) {
        // Group 1 is the link text after the bullet span, so titles come back in page order.
        return matches(html, "<span class=\"bullet\"></span> ([^<]+)</a>");
    }

    private static List<String> matches(String html, String regex) {
        List<String> found = new ArrayList<>();
        // Every match is collected with its first group, so the regex must define one; no match
        // gives an empty list.
        Matcher m = Pattern.compile(regex).matcher(html);
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }
}
