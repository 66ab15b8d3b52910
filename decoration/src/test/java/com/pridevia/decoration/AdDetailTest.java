/*
 * Robolectric tests that run the ad detail screen against a stub server. openAd walks from the
 * start page to the furniture group's newest tab and taps a row, and each test then checks what
 * the opened AdActivity shows and starts. adCount and keptMessages read counters back from the
 * server's XML, so a test reads a count before acting and compares it afterwards.
 */
package com.pridevia.decoration;

import static com.pridevia.decoration.BusinessTest.openGroup;
import static com.pridevia.decoration.BusinessTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apps.testkit.ServerTestBase;

import com.pridevia.decoration.adapters.StatePagerAdapter;
import com.pridevia.decoration.app.AdActivity;
import com.pridevia.decoration.app.FormActivity;
import com.pridevia.decoration.app.GroupActivity;
import com.pridevia.decoration.app.MainActivity;
import com.pridevia.decoration.fragments.com.AdDetailFragment;
import com.pridevia.decoration.models.Read2;
import com.pridevia.decoration.models.view.AdDetailMoreView;
import com.pridevia.decoration.models.view.AdGridView;
import com.pridevia.decoration.models.view.AdView;
import com.pridevia.decoration.views.ActionItemView;
import com.pridevia.decoration.views.BackgroundNumberView;
import com.pridevia.decoration.views.NumberView;
import com.pridevia.decoration.views.UrlView;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AdDetailTest extends ServerTestBase {

    @Test
    public void J15_rowOpensAdWithDetailsRelatedAdsCountedReadAndShared() throws Exception {
        // J15 Ad detail
        int views = adCount("311", "2007", "pageviews");
        // The title given to openAd is matched against the row text, and the same title must show
        // in the action bar.
        AdActivity ad = openAd("مبل سرای ستاره");
        assertEquals("مبل سرای ستاره", ad.getSupportActionBar().getTitle().toString());
        // The details load asynchronously, so idleUntil waits until the address text appears.
        assertTrue(idleUntil(() -> texts(ad).contains("تهران، خیابان شریعتی، پلاک 7")));
        assertTrue(texts(ad).contains("نمایندگی رسمی با بیش از ده سال سابقه در تهران، خیابان شریعتی، پلاک 7. مشاوره رایگان طراحی داخلی."));
        // Related ads: the featured ads of its group.
        RecyclerView detail = page(ad, 1).mainList;
        // The detail list of pager page 1 must hold four items before the test scrolls it.
        assertTrue(idleUntil(() -> detail.getAdapter().getItemCount() == 4));
        // Each scroll is followed by advance(50) so the rows laid out at the new position are
        // included in texts().
        detail.scrollToPosition(1);
        advance(50);
        assertTrue(texts(ad).contains("مشاغل مرتبط :"));
        detail.scrollToPosition(3);
        advance(50);
        assertTrue(texts(ad).contains("مبلمان پارس") && texts(ad).contains("گالری مبل کوثر"));
        // A tap on a related ad's grid cell starts a new AdActivity titled with that ad.
        ancestor(viewWithText(detail, "مبلمان پارس"), AdGridView.class).clickable.performClick();
        AdActivity related = start(AdActivity.class, shadowOf(ad).getNextStartedActivity());
        assertEquals("مبلمان پارس", related.getSupportActionBar().getTitle().toString());

        // The pageview count of ad 2007 rises by exactly one, and the local Read2 table gains a
        // row for the same ad.
        assertEquals(views + 1, adCount("311", "2007", "pageviews"));
        assertNotNull(Read2.findByAdId(2007));

        // The menu is rebuilt before the share item's visibility is checked.
        ad.invalidateOptionsMenu();
        assertTrue(ad.toolbar.getMenu().findItem(R.id.cab_share).isVisible());
        shadowOf(ad).clickMenuItem(R.id.cab_share);
        // The share goes through a chooser, so the real share intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(ad).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The full text is the failure message: the ad title first and the ad's public link last.
        assertTrue(text, text.startsWith("مبل سرای ستاره") && text.endsWith("http://www.classifieds.example/ad/2007"));
    }

    @Test
    public void J15_pagerLoadsTheNextAdsAtItsEnd() throws Exception {
        // J15 Ad detail: paging at the end of the pager
        AdActivity ad = openAd("گالری مبل کوثر");
        // Ten ads plus one extra page; selecting index 10 shows the loading title.
        assertEquals(10 + 1, ad.pager.getAdapter().getCount());
        ad.pager.setCurrentItem(10);
        assertEquals("در حال بارگذاری ...", ad.getSupportActionBar().getTitle().toString());
        advance(600);
        // After advance(600) the next page of four ads has been added (10 + 4 ads, still plus one
        // extra page), and the title becomes the first title of page 2 on the server.
        assertTrue(idleUntil(() -> ad.pager.getAdapter().getCount() == 14 + 1));
        assertEquals(serverTitles(BusinessTest.SITE + "/service/newests2/301/2").get(0), ad.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void J16_callButtonDialogDialsCountsAndOffersSmsWebsiteForm() throws Exception {
        // J16 Contact an ad
        int clicks = adCount("311", "2022", "contactclicks");
        // Ad 2022 has the numbers and site checked below.
        AdActivity ad = openAd("گالری مبل کوثر");
        ad.callButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The contact dialog holds three BackgroundNumberView and two NumberView rows.
        assertEquals(3, views(root, BackgroundNumberView.class).size());
        assertEquals(2, views(root, NumberView.class).size());

        views(root, BackgroundNumberView.class).get(0).performClick();
        Intent dial = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://09121030247", dial.getDataString());
        // The contactclicks counter is updated asynchronously, so the test waits for it to rise by
        // one.
        assertTrue(idleUntil(() -> adCount("311", "2022", "contactclicks") == clicks + 1));

        views(root, NumberView.class).get(1).performClick();
        // The second NumberView opens an SMS intent for its number rather than a dial.
        assertEquals(Uri.fromParts("sms", "09352008638", null), shadowOf(ad).getNextStartedActivity().getData());
        views(root, UrlView.class).get(0).performClick();
        assertEquals("http://www.shop8.example", shadowOf(ad).getNextStartedActivity().getDataString());
        views(root, ActionItemView.class).get(0).performClick();
        Intent form = shadowOf(ad).getNextStartedActivity();
        // The form action starts FormActivity, with the ad id passed as the "id" string extra.
        assertEquals(FormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2022", form.getStringExtra("id"));
    }

    @Test
    public void J17_contactFormRefusesAMissingFieldThenSends() throws Exception {
        // J17 Contact form
        int kept = keptMessages();
        // The form is opened directly, with the same "id" extra that the contact dialog passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class);
        intent.putExtra("id", "2022");
        FormActivity form = start(FormActivity.class, intent);
        // The name field stays empty on the first send.
        form.cityField.setText("تهران");
        form.telField.setText("09120000000");
        form.descField.setText("آیا مبل راحتی سه نفره دارید؟");
        form.sendButton.performClick();
        idle(100);
        // A missing name gives only a toast, and no result dialog opens.
        assertEquals("لطفا نام ، شماره تماس و متن پیام را وارد کنید .", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        form.nameField.setText("مریم");
        form.sendButton.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "پیام شما با موفقیت ارسال شد .") != null));
        // Only the complete form reached the server (the probe itself is the other message).
        assertEquals(kept + 2, keptMessages());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button is pressed, the form activity finishes.
        idle(50);
        assertTrue(form.isFinishing());
    }

    @Test
    public void J18_adImageIsSharedThenSavedToStorage() throws Exception {
        // J18 Save or share an ad image
        AdActivity ad = openAd("مبل سرای ستاره");
        // The first child of the page 1 detail list is the AdDetailMoreView that holds the ad
        // image.
        AdDetailMoreView view = (AdDetailMoreView) page(ad, 1).mainList.getChildAt(0);

        view.adImage.performClick();
        // In the image dialog, item 1 shares the image and item 0 saves it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(idleUntil(() -> shadowOf(ad).peekNextStartedActivity() != null));
        Intent share = shadowOf(ad).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared image is read back from the file path of the EXTRA_STREAM uri.
        File shared = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("image/jpeg", share.getType());
        assertTrue(shared.getPath(), shared.length() > 0);

        File saved = new File(AppConfig.STORAGE_DIR + "images/ad2007.jpg");
        // The saved file must not exist before the save, so its later length proves the save wrote
        // it.
        assertFalse(saved.exists());
        view.adImage.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(idleUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("تصویر آگهی با موفقیت")));
        // The saved copy has the same length as the shared file.
        assertEquals(shared.length(), saved.length());
    }

    // ---- helpers ----

    /** From the start page to the newest ads of the furniture group, then a tap on the row with the given title. */
    private static AdActivity openAd(String title) throws Exception {
        // Tab 2 of the group holds the list whose rows are searched by title.
        GroupActivity group = openGroup(start(MainActivity.class, new Intent()), "مبلمان");
        View row = viewWithText(tab(group, 2).list, title);
        ancestor(row, AdView.class).clickable.performClick();
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        AdActivity ad = start(AdActivity.class, next);
        // advance(50) lets the new activity start loading before it is returned.
        advance(50);
        return ad;
    }

    private static AdDetailFragment page(AdActivity ad, int index) {
        // The pager's adapter is cast to StatePagerAdapter to reach the fragment at this index.
        return (AdDetailFragment) ((StatePagerAdapter) ad.pager.getAdapter()).getFragment(index);
    }

    /** A count the server keeps for an ad, read back from its group's list. */
    private static int adCount(String group, String id, String tag) {
        try {
            String xml = serverGet("http://www.decorsite.example/service/newests2/" + group + "/1");
            // The lazy .*? takes the first tag after the id. Without DOTALL, "." does not cross
            // line breaks, so the id and the tag must be on one line. Example:
            // "<id>2007</id><title>x</title><pageviews>12</pageviews>" gives 12.
            Matcher m = Pattern.compile("<id>" + id + "</id>.*?<" + tag + ">(\\d+)</" + tag + ">").matcher(xml);
            assertTrue(xml, m.find());
            return Integer.parseInt(m.group(1));
        } catch (java.io.IOException e) {
            // The IOException becomes an AssertionError so this helper can be called inside
            // idleUntil lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** The number of contact-form messages the server has kept, counting this valid probe. */
    private static int keptMessages() throws Exception {
        // Each call submits a complete message for ad 2001, so reading the count also raises it by
        // one.
        String xml = serverGet("http://www.decorsite.example/service/contactform?adid=2001&name=probe&city=&email=&tel=1&desc=probe");
        Matcher m = Pattern.compile("<number>(\\d+)</number>").matcher(xml);
        assertTrue(xml, m.find());
        return Integer.parseInt(m.group(1));
    }
}
