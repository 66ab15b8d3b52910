/*
 * Static view helpers: forcing right-to-left layout on API 17 and later, giving each ViewPager tab
 * a TextView inflated from tab_layout, and posting delayed runnables.
 */
package com.pridevia.decoration.settings;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;

public class ViewUtils {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setActivityRtl(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Only an LTR decor view is flipped, so any other direction already set is kept. Below
            // API 17 nothing happens.
            if (activity.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setLtr(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setRtl(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static void setupTabs(ViewPager mPager, TabLayout tabs) {
        // Loops over the adapter's page count. An index with no matching tab yields null and is
        // skipped.
        for (int i = 0;i < mPager.getAdapter().getCount(); i++) {
            TextView tabTextView = (TextView) DecorationApp.getLayoutInflater().inflate(R.layout.tab_layout, null);
            // Only the tab of the page currently shown starts in the selected state.
            if (i == mPager.getCurrentItem()) {
                tabTextView.setSelected(true);
            }
            tabTextView.setText(mPager.getAdapter().getPageTitle(i));
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabTextView);
            }
        }
    }

    public static boolean supportsRtl() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    /**
     * Make executing delay more convenient
     *
     * @param r     Runnable to execute.
     * @param delay Milliseconds to wait before executing the specified Runnable.
     */
    public static void runDelayed(Runnable r, long delay) {
        // The Handler binds to the calling thread's Looper, so r runs on that thread, and the
        // calling thread must have a Looper.
        new Handler().postDelayed(r, delay);
    }


}
