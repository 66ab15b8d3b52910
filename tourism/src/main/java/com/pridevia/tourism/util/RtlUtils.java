/*
 * Layout-direction helpers for Android windows and views. Each one does nothing below API 17
 * (JELLY_BEAN_MR1), where setLayoutDirection first exists. There are also helpers that give
 * TabLayout tabs inflated text views and that post delayed work.
 */
package com.pridevia.tourism.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;

public class RtlUtils {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setRtlLayout(Activity activity) {
        // Only a window still laid out left to right is switched, so an RTL decor view is left as
        // it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                activity.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setLtrLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setRtlView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static boolean isRtlSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static void setupTabs(ViewPager viewPager, TabLayout tabLayout) {
        //setup custom tab rtl view
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            // A fresh TextView per page, inflated without a parent; the tab becomes its parent
            // through setCustomView.
            TextView t = (TextView) App.getLayoutInflater().inflate(R.layout.tab_layout, null);
            if(i== viewPager.getCurrentItem())
                t.setSelected(true);

            t.setText(viewPager.getAdapter().getPageTitle(i));
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null when the TabLayout holds fewer tabs than the adapter has
            // pages; those pages are skipped.
            if (tab != null) {
                tab.setCustomView(t);
            }
        }
    }

    public static void postDelayed(Runnable runnable, long delay) {
        // The no-argument Handler binds to the calling thread's Looper, so runnable runs on that
        // thread after delay milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(runnable, delay);
    }


}
