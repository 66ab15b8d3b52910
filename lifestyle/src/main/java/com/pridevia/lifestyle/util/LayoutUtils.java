/*
 * Static helpers for views: forcing layout direction on API 17 and later, where View layout
 * direction exists; filling a TabLayout's tabs with title views built from a ViewPager's adapter;
 * and posting delayed work.
 */
package com.pridevia.lifestyle.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;

public class LayoutUtils {
    /**
     * Flips the activity's window to right-to-left only when it is currently left-to-right; below
     * API 17 it does nothing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setRtl(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int direction = activity.getWindow().getDecorView().getLayoutDirection();
            if (direction == View.LAYOUT_DIRECTION_LTR) {
                activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setLtr(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setRtl(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Gives tab i a custom TextView from R.layout.tab_item, titled with page i's title, and the
     * current page's view starts selected. The pager needs a non-null adapter, and pages with no
     * matching tab are skipped.
     */
    public static void setupTabs(ViewPager pager, TabLayout tab_layout) {
        for (int i = 0; i < pager.getAdapter().getCount(); ++i) {
            TextView view = (TextView) LifestyleApp.getInflater().inflate(R.layout.tab_item, null);
            if (i == pager.getCurrentItem()) {
                view.setSelected(true);
            }
            view.setText(pager.getAdapter().getPageTitle(i));
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
    }

    public static boolean supportsRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * The Handler binds to the calling thread's Looper, so this must run on a thread that has one;
     * the runnable then runs on that thread after delay milliseconds.
     */
    public static void postDelayed(final Runnable runnable, long delay) {
        Handler handler = new Handler();
        handler.postDelayed(runnable, delay);
    }

}
