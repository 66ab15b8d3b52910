/*
 * Helpers for layout direction, tab titles and delayed work. The direction methods act only on API
 * 17 and later, where a View layout direction exists, and do nothing on older devices.
 * isRtlSupported reports the same version test. setupTabs assumes the ViewPager already has an
 * adapter and the TabLayout already holds its tabs.
 */
package co.pridevia.cooking.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;

public class LayoutUtils {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void forceRtl(Activity activity) {
        // Only a window resolved to LTR is flipped; one already RTL is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.getWindow().getDecorView().getLayoutDirection() ==
                View.LAYOUT_DIRECTION_LTR) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setViewLtr(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setViewRtl(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static void setupTabs(ViewPager viewPager, TabLayout tabLayout) {

        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            // Each page gets a fresh title view, inflated without a parent.
            TextView textView = (TextView) CookingApplication.getInflater().inflate(R.layout.tab_title, null);
            if (i == viewPager.getCurrentItem())
                textView.setSelected(true);
            textView.setText(viewPager.getAdapter().getPageTitle(i));
            // Pages that have no matching tab are skipped rather than failing.
            if (tabLayout.getTabAt(i) != null)
                tabLayout.getTabAt(i).setCustomView(textView);
        }
    }

    public static boolean isRtlSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            return true;
        else
            return false;
    }

    public static void postDelayed(Runnable r, long ms) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, and the runnable later runs on that same thread.
        new Handler().postDelayed(r, ms);
    }



}
