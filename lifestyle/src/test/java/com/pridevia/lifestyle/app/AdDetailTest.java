/*
 * Opens an ad from the newest list of the beauty and health group and checks its screens against
 * the stub server: details, related ads, pager paging, the contact dialog, the contact form, and
 * saving or sharing the ad image. Counts the server keeps, such as page views, contact clicks and
 * stored messages, are read over HTTP before and after an action. Each test compares against a
 * value it read first, never against zero. The test that needs a different server answer swaps one
 * in and restores the shared server in finally.
 */
package com.pridevia.lifestyle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pridevia.lifestyle.app.BusinessTest.SERVICE;
import static com.pridevia.lifestyle.app.BusinessTest.openGroup;
import static com.pridevia.lifestyle.app.BusinessTest.tab;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apps.stubs.server.ContentServer;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleTestBase;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.AdStateAdapter;
import com.pridevia.lifestyle.fragments.com.AdDetailFragment;
import com.pridevia.lifestyle.models.Read2;
import com.pridevia.lifestyle.models.view.AdDetailMoreView;
import com.pridevia.lifestyle.models.view.AdGridView;
import com.pridevia.lifestyle.models.view.AdView;
import com.pridevia.lifestyle.views.ClickableLayout;
import com.pridevia.lifestyle.views.FormattedNumberView;
import com.pridevia.lifestyle.views.PhoneNumberView;
import com.pridevia.lifestyle.views.UrlView;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** An ad's pages: details, related ads, paging, contact, the contact form, its image. */
public class AdDetailTest extends LifestyleTestBase {

    @Test
    public void J15_rowOpensAdWithDetailsRelatedAdsCountedReadAndShared() throws Exception {
        // J15 Ad detail
        int views = adCount("2007", "pageviews");
        AdActivity ad = openAd("پیرایش ستاره");
        assertEquals("پیرایش ستاره", ad.getSupportActionBar().getTitle().toString());
        assertTrue(runUntil(() -> texts(ad).contains("تهران، خیابان شریعتی، پلاک 7")));
        assertTrue(texts(ad).contains("خدمات حرفه ای با کادر مجرب در تهران، خیابان شریعتی، پلاک 7. نوبت دهی تلفنی و اینترنتی."));
        // Related ads: the featured ads of its group.
        RecyclerView detail = page(ad, 1).mainList;
        assertTrue(runUntil(() -> detail.getAdapter().getItemCount() == 4));
        // Only rows on screen are created, so the list is scrolled to the header and then to the
        // last row, and advance lets each layout run before texts are read.
        detail.scrollToPosition(1);
        advance(50);
        assertTrue(texts(ad).contains("مشاغل مرتبط :"));
        detail.scrollToPosition(3);
        advance(50);
        assertTrue(texts(ad).contains("آرایشگاه پارس") && texts(ad).contains("سالن زیبایی کوثر"));
        // the second related ad opens that ad
        ancestor(viewWithText(detail, "سالن زیبایی کوثر"), AdGridView.class).performClick();
        AdActivity related = start(AdActivity.class, shadowOf(ad).getNextStartedActivity());
        assertEquals("سالن زیبایی کوثر", related.getSupportActionBar().getTitle().toString());

        // Opening the first ad raised its page views by exactly one and left a read record for ad
        // 2007.
        assertEquals(views + 1, adCount("2007", "pageviews"));
        assertNotNull(Read2.findByAdId(2007));

        assertTrue(menu(ad).findItem(R.id.action_share).isVisible());
        shadowOf(ad).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(ad).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the ad's title and ends with its link on the listings site.
        assertTrue(text, text.startsWith("پیرایش ستاره") && text.endsWith("http://www.listings.example/ad/2007"));
    }

    @Test
    public void J15_pagerLoadsTheNextAdsAtItsEnd() throws Exception {
        // J15 Ad detail: paging at the end of the pager
        AdActivity ad = openAd("سالن زیبایی کوثر");
        // The first page of the list holds 10 ads, and the pager has one extra page after them;
        // that last page shows the loading title until the next ads arrive.
        assertEquals(10 + 1, ad.pager.getAdapter().getCount());
        ad.pager.setCurrentItem(10);
        assertEquals("در حال بارگذاری ...", ad.getSupportActionBar().getTitle().toString());
        advance(600);
        // The next page adds four ads, giving 14 + 1 pages. The slot that was loading now shows
        // the first ad of page 2, so the toolbar takes that ad's title.
        assertTrue(runUntil(() -> ad.pager.getAdapter().getCount() == 14 + 1));
        assertEquals(serverTitles(SERVICE + "newests2/401/2").get(0), ad.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void J16_callButtonDialogDialsCountsAndOffersSmsWebsiteForm() throws Exception {
        // J16 Contact an ad
        int clicks = adCount("2022", "contactclicks");
        AdActivity ad = openAd("سالن زیبایی کوثر");
        ad.callButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // For this ad the dialog lists three phone numbers and two numbers shown as formatted
        // numbers.
        assertEquals(3, views(root, PhoneNumberView.class).size());
        assertEquals(2, views(root, FormattedNumberView.class).size());

        views(root, PhoneNumberView.class).get(0).performClick();
        Intent dial = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://09121030247", dial.getDataString());
        // The contact click reaches the server asynchronously, so the test waits until the count
        // is one above its earlier value.
        assertTrue(runUntil(() -> adCount("2022", "contactclicks") == clicks + 1));

        views(root, FormattedNumberView.class).get(1).performClick();
        // The second formatted number opens an sms intent, the first UrlView opens the website,
        // and the first ClickableLayout opens the contact form for this ad's id.
        assertEquals(Uri.fromParts("sms", "09352008638", null), shadowOf(ad).getNextStartedActivity().getData());
        views(root, UrlView.class).get(0).performClick();
        assertEquals("http://www.shop8.example", shadowOf(ad).getNextStartedActivity().getDataString());
        views(root, ClickableLayout.class).get(0).performClick();
        Intent form = shadowOf(ad).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2022", form.getStringExtra("id"));
    }

    @Test
    public void J16_aShortMobileNumberIsListed() throws Exception {
        // J16 Contact an ad: a mobile number shorter than eleven digits
        ContentServer shorter = serverWith("lifestyle/ads.txt", "09121030247،09352008638", "09121030247،0935200");
        // The served second mobile number is cut to seven digits, and the dialog must still list
        // it unchanged.
        try {
            AdActivity ad = openAd("سالن زیبایی کوثر");
            ad.callButton.performClick();
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("0935200", views(root, FormattedNumberView.class).get(1).getNumber());
        } finally {
            shorter.stop();
            use(server);
        }
    }

    @Test
    public void J17_contactFormRefusesAMissingFieldThenSends() throws Exception {
        // J17 Contact form
        int kept = keptMessages();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class).putExtra("id", "2022");
        FormActivity form = start(FormActivity.class, intent);
        form.city.setText("تهران");
        form.tel.setText("09120000000");
        form.desc.setText("آیا فردا صبح وقت خالی دارید؟");
        // The name is still empty, so the form is refused before anything is sent; dismissing that
        // dialog lets the next getLatestDialog read only the new answer.
        form.sendButton.performClick();
        idle(100);
        assertTrue(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "لطفا نام، متن پیام و تلفن یا ایمیل خود را وارد کنید .") != null);
        ShadowDialog.getLatestDialog().dismiss();

        form.name.setText("مریم");
        form.sendButton.performClick();
        assertTrue(runUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "پیام شما با موفقیت ارسال شد .") != null));
        // Only the complete form reached the server (the probe itself is the other message).
        assertEquals(kept + 2, keptMessages());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(50);
        assertTrue(form.isFinishing());
    }

    @Test
    public void J17_aRefusedFormStaysOpenToSendAgain() throws Exception {
        // J17 Contact form: the server refuses it (no such ad)
        FormActivity form = start(FormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FormActivity.class).putExtra("id", "9999"));
        form.name.setText("مریم");
        form.email.setText("maryam@mail.example");
        form.desc.setText("سلام");
        form.sendButton.performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && viewWithText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "ارسال پیام انجام نشد . لطفا مجددا تلاش کنید .") != null));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(50);
        assertFalse(form.isFinishing());
        assertTrue(form.sendButton.isEnabled());
    }

    @Test
    public void J18_adImageIsSharedThenSavedToStorage() throws Exception {
        // J18 Save or share an ad image
        AdActivity ad = openAd("پیرایش ستاره");
        // The first row of the detail page's list is the view that carries the ad image.
        AdDetailMoreView view = (AdDetailMoreView) page(ad, 1).mainList.getChildAt(0);

        view.adImage.performClick();
        // In the image dialog, item 1 shares the image and item 0 saves it. The shared file must
        // be a non-empty JPEG, and the saved copy must match its length.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(runUntil(() -> shadowOf(ad).peekNextStartedActivity() != null));
        Intent share = shadowOf(ad).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        File shared = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("image/jpeg", share.getType());
        assertTrue(shared.getPath(), shared.length() > 0);

        File saved = new File(AppConfig.STORAGE_DIR + "images/ad2007.jpg");
        // The saved file must not exist before the save, so its length check below proves that the
        // save wrote it.
        assertFalse(saved.exists());
        view.adImage.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(runUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("تصویر آگهی با موفقیت")));
        assertEquals(shared.length(), saved.length());
    }

    // ---- helpers ----

    /** From the start page to the newest ads of beauty and health, then a tap on the row with the given title. */
    private static AdActivity openAd(String title) throws Exception {
        // Starts from the main screen, opens the group by its title, and takes tab 2's list; the
        // row's clickable part starts AdActivity.
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "زیبایی و سلامت");
        View row = viewWithText(tab(group, 2).list, title);
        ancestor(row, AdView.class).clickable.performClick();
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        AdActivity ad = start(AdActivity.class, next);
        // advance lets the ad's first pages lay out before callers read them.
        advance(50);
        return ad;
    }

    private static AdDetailFragment page(AdActivity ad, int index) {
        // The pager's adapter keeps the fragment of each page, and its list is read from there.
        return (AdDetailFragment) ((AdStateAdapter) ad.pager.getAdapter()).getFragment(index);
    }

    /** A count the server keeps for an ad, read back from its category's list. */
    private static int adCount(String id, String tag) {
        // IOException is rethrown as AssertionError, so this helper can run inside the runUntil
        // lambdas, which cannot throw checked exceptions.
        try {
            String xml = serverGet(SERVICE + "newests2/411/1");
            // The lazy match takes the first element with this tag after the id. With ".", which
            // does not match line breaks here, both must be on one line:
            // "<id>2007</id>…<pageviews>12</pageviews>" gives 12.
            Matcher m = Pattern.compile("<id>" + id + "</id>.*?<" + tag + ">(\\d+)</" + tag + ">").matcher(xml);
            assertTrue(xml, m.find());
            return Integer.parseInt(m.group(1));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The number of contact-form messages the server has kept, counting this valid probe. */
    private static int keptMessages() throws Exception {
        // Sends one complete message for ad 2001 and returns the count the server answers with in
        // its number element.
        String xml = serverGet(SERVICE + "contactform?adid=2001&name=probe&city=&email=&tel=1&desc=probe");
        Matcher m = Pattern.compile("<number>(\\d+)</number>").matcher(xml);
        assertTrue(xml, m.find());
        return Integer.parseInt(m.group(1));
    }
}
