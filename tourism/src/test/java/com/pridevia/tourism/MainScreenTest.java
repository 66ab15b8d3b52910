package com.pridevia.tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridevia.tourism.app.GroupActivity;
import com.pridevia.tourism.app.MainActivity;
import com.pridevia.tourism.fragments.main.AllFragment;
import com.pridevia.tourism.fragments.main.ComFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's jobs: start, home tiles, business categories, banners, push, crash screen, menu. */
public class MainScreenTest extends TourismTestBase {

    @Test
    public void J1_startShowsTabsHomeTilesAndBanner() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        View banner = activity.findViewById(R.id.bannerLayout);
        assertTrue(waitFor(() -> banner.getVisibility() == View.VISIBLE
                && ((android.widget.ImageView) activity.findViewById(R.id.bannerImage)).getDrawable() != null));
        String texts = texts(activity);
        assertTrue(texts, texts.contains("پیشخوان"));
        assertTrue(texts, texts.contains("مشاغل مرتبط"));
        assertEquals(5, activity.viewPager.getCurrentItem());
    }

    @Test
    public void J4_tilesSwitchTabAndBusinessTileOpensGroup() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        clickText(page(activity, AllFragment.class), "جهانگردی");
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(5);
        idle(300);
        clickText(page(activity, AllFragment.class), "مشاغل مرتبط");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), texts(dialog).contains("هتل"));
        clickText(dialog, "هتل");
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("511", ((com.pridevia.tourism.models.SubCategory) group.getParcelableExtra("subcategory")).getID());
    }

    @Test
    public void J5_businessTabListsServerCategoriesAndOpensGroup() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        activity.viewPager.setCurrentItem(0);
        assertTrue(waitForText(activity, "آژانس مسافرتی"));
        clickText(page(activity, ComFragment.class), "آژانس مسافرتی");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(dialog, "تور خارجی");
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("522", ((com.pridevia.tourism.models.SubCategory) group.getParcelableExtra("subcategory")).getID());
    }
}
