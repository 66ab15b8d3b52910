/*
 * Tests of the news reader, DetailActivity, and of the screens its pages open. Most start from
 * openFromAllNews, which taps the DRIVE row on the main screen's all-news tab and waits until the
 * reader's page HTML is complete. Page HTML is read with page(reader, title), and page links are
 * exercised by calling the NewsWebBridge object registered on the WebView directly, not through
 * JavaScript. The gallery and video screens are then started from the intents the bridge queued.
 * Display settings live in AppSettings, so they carry from one reader to the next.
 */
package com.pridevia.tourism.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridevia.tourism.Constants;
import com.pridevia.tourism.R;
import com.pridevia.tourism.TourismTestBase;
import com.pridevia.tourism.fragments.ir.NewsFragment;
import com.pridevia.tourism.fragments.main.CategoryFragmentBase;
import com.pridevia.tourism.util.AppSettings;
import com.pridevia.tourism.util.NewsWebBridge;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The reader and what its pages open: article actions, display settings, gallery and video. */
public class ReaderTest extends TourismTestBase {
    /** The newest news of the all-news tab, with images and a video. */
    private static final String DRIVE = "سفرنامه و راهنمای سفر با خودرو";

    @Test
    public void J7_rowOpensReaderWithBodyRelatedAndNextPage() throws Exception {
        DetailActivity reader = openFromAllNews(DRIVE);
        String html = page(reader, DRIVE);
        // The page body and its related-news section are both in the page HTML.
        assertTrue(html, html.contains("جاهای دیدنی") && html.contains("مطالب مرتبط"));
        // the loading page after the list's 20 news loads the list's second page into the pager
        assertEquals(21, reader.adapter.getCount());
        reader.pager.setCurrentItem(20);
        assertTrue(waitFor(() -> reader.adapter.getCount() == 41));
    }

    @Test
    public void J7_newsOpenedByIdAsLinksAndBannersDo() throws Exception {
        // Opened by id alone, the reader fetches that one news and shows a single page with no
        // loader.
        DetailActivity reader = start(DetailActivity.class, new Intent().putExtra("id", "1287"));
        assertTrue(waitFor(() -> page(reader, DRIVE).contains("</html>")));
        assertEquals(1, reader.adapter.getCount());
    }

    @Test
    public void J7_aPageThatFailsLeavesTheLoadedPageAlone() throws Exception {
        DetailActivity reader = openFromAllNews(DRIVE);
        NewsFragment loaded = (NewsFragment) reader.adapter.getFragment(0);
        // failingProxy makes later requests fail until it is stopped, and the finally block
        // switches back to the shared server.
        HttpServer failing = failingProxy();
        try {
            reader.pager.setCurrentItem(1);
            NewsFragment next = (NewsFragment) reader.adapter.getFragment(1);
            assertTrue(waitFor(() -> next.errorLayout.getVisibility() == View.VISIBLE));
        } finally {
            failing.stop(0);
            use(server);
        }
        // The failure shows on the next page only; the page already loaded keeps its error layout
        // hidden.
        assertEquals(View.GONE, loaded.errorLayout.getVisibility());
    }

    @Test
    public void J8_pageLinksOpenGalleryRelatedVideoAndShare() throws Exception {
        DetailActivity reader = openFromAllNews(DRIVE);
        NewsWebBridge bridge = bridge(reader, DRIVE);
        // The page's two img sources are passed joined with ";;;", with position "1" as a string;
        // the gallery gets them as a list and 1 as an int.
        List<String> images = sources(page(reader, DRIVE), "img");
        assertEquals(2, images.size());
        bridge.openImages(String.join(";;;", images), "1");
        Intent gallery = shadowOf(reader).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(images, gallery.getStringArrayListExtra("images"));
        assertEquals(1, gallery.getIntExtra("position", 0));
        // showRelated(0) opens the first related news, whose title must be in the current page.
        bridge.showRelated(0);
        Intent related = shadowOf(reader).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), related.getComponent().getClassName());
        assertTrue(page(reader, DRIVE).contains(((com.pridevia.tourism.models.News) related.getParcelableArrayListExtra("items").get(0)).title));
        bridge.showVideo(sources(page(reader, DRIVE), "video").get(0));
        assertEquals(VideoActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        // Sharing wraps a text intent in a chooser, and that text contains the news title.
        bridge.shareAll("");
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains(DRIVE));
    }

    @Test
    public void J9_displaySettingsApplyAndAreRemembered() throws Exception {
        // Turned on so the fab opens the display-settings popup.
        AppSettings.setShowDisplaySettings(true);
        DetailActivity reader = openFromAllNews(DRIVE);
        WebView web = webView(reader, DRIVE);
        double size = AppSettings.getFontSize();
        reader.findViewById(R.id.fab).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View settings = popup.getContentView();
        settings.findViewById(R.id.increase_font).performClick();
        assertTrue(AppSettings.getFontSize() > size);
        // The new size is applied to the open page by a javascript: call, and the setting is
        // raised as well.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:setFontSize('" + AppSettings.getFontSize()));
        settings.findViewById(R.id.yellow).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:setBackgroundColor("));
        ((android.widget.CheckBox) settings.findViewById(R.id.keep_on_screen)).setChecked(true);
        assertTrue(AppSettings.isKeepScreenOn());
        // a new reader's page is built with the remembered size
        DetailActivity next = openFromAllNews(DRIVE);
        // The next page's HTML is built with the remembered size in em.
        assertTrue(page(next, DRIVE).contains("font-size: " + AppSettings.getFontSize() + "em"));
    }

    @Test
    public void J10_gallerySwipesTogglesAndSaves() throws Exception {
        DetailActivity reader = openFromAllNews(DRIVE);
        List<String> images = sources(page(reader, DRIVE), "img");
        bridge(reader, DRIVE).openImages(String.join(";;;", images), "0");
        GalleryActivity gallery = start(GalleryActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        // The counter shows the position out of the total, here first of two and then second of
        // two.
        assertEquals("۱ از ۲", gallery.counter.getText().toString());
        gallery.viewPager.setCurrentItem(1);
        assertEquals("۲ از ۲", gallery.counter.getText().toString());
        // Tapping the layout hides the controls and tapping again shows them.
        gallery.layout.performClick();
        assertEquals(View.GONE, gallery.saveButton.getVisibility());
        gallery.layout.performClick();
        assertEquals(View.VISIBLE, gallery.saveButton.getVisibility());
        File saved = new File(Constants.imagePath(images.get(1)));
        gallery.saveButton.performClick();
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("تصویر با موفقیت")));
        assertTrue(saved.length() > 0);
        // Saving also broadcasts a media scan for the saved file's URI.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
                scan -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(scan.getAction()) && Uri.fromFile(saved).equals(scan.getData())));
        rearmClicks();
        gallery.shareButton.performClick();
        assertTrue(waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null));
        // The share chooser wraps an intent whose stream is the file saved above.
        Intent share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void J11_videoPlaysAndDownloads() throws Exception {
        DetailActivity reader = openFromAllNews(DRIVE);
        bridge(reader, DRIVE).showVideo(sources(page(reader, DRIVE), "video").get(0));
        VideoActivity video = start(VideoActivity.class, parceled(shadowOf(reader).getNextStartedActivity()));
        video.play.performClick();
        assertTrue(video.videoView.isPlaying());
        assertEquals(View.GONE, video.play.getVisibility());
        // The completion listener is fired by hand after pausing, so the replay button's state is
        // checked without real playback.
        video.videoView.pause();
        shadowOf(video.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, video.replay.getVisibility());
        video.download.performClick();
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ویدیو با موفقیت دانلود شد")));
        // The downloaded file sits at the path derived from the video's URL.
        assertTrue(new File(Constants.videoPath(video.videoUrl)).length() > 0);
    }

    @Test
    public void J11_videoFillsTheScreenWidthAndAFailedPlayStopsTheSpinner() throws Exception {
        VideoActivity video = start(VideoActivity.class, new Intent().putExtra("video", "http://app.travelguide.example/upload/video/sample.mp4"));
        // settle lays the window out, so the two widths are real when compared.
        settle(video);
        assertEquals(video.getWindow().getDecorView().getWidth(), video.videoView.getWidth());
        video.play.performClick();
        assertEquals(View.VISIBLE, video.progressBar.getVisibility());
        // An error from the player must hide the spinner that play showed.
        shadowOf(video.videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(View.GONE, video.progressBar.getVisibility());
    }

    /** Starts the app, opens the all-news tab and taps the row with this title; the reader's page is loaded. */
    static DetailActivity openFromAllNews(String title) throws InterruptedException {
        MainActivity main = start(MainActivity.class, new Intent());
        // Tab 4 is the all-news tab; its rows load from the server and are drawn by settle on each
        // poll.
        main.viewPager.setCurrentItem(4);
        CategoryFragmentBase list = (CategoryFragmentBase) main.pagerAdapter.getFragment(4);
        assertTrue(waitFor(() -> {
            settle(main);
            return list.list.getChildCount() > 0;
        }));
        View row = null;
        // Only rows already laid out are searched; if no bound row has the title, row stays null
        // and the click below throws.
        for (int i = 0; i < list.list.getChildCount() && row == null; i++) {
            TextView text = (TextView) list.list.getChildAt(i).findViewById(R.id.title);
            if (text != null && text.getText().toString().equals(title)) row = list.list.getChildAt(i);
        }
        row.findViewById(R.id.clickable).performClick();
        DetailActivity reader = start(DetailActivity.class, parceled(shadowOf(main).getNextStartedActivity()));
        // The reader counts as loaded once the page HTML has its closing html tag.
        assertTrue(waitFor(() -> page(reader, title).contains("</html>")));
        return reader;
    }

    static NewsWebBridge bridge(Activity reader, String title) {
        // The bridge is the object the reader registered on that WebView under the name "android".
        return (NewsWebBridge) shadowOf(webView(reader, title)).getJavascriptInterface("android");
    }
}
