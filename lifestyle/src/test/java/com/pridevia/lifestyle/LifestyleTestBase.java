package com.pridevia.lifestyle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import apps.testkit.ServerTestBase;

import com.pridevia.lifestyle.app.MainActivity;
import com.pridevia.lifestyle.util.AppSettings;

import java.util.List;

import org.junit.Before;

/** What the lifestyle tests share beside ServerTestBase: the main tabs, fragments, the toolbar's menu, article rows. */
public abstract class LifestyleTestBase extends ServerTestBase {
    /** Main tabs, in the order of the start page's tiles. */
    protected static final int BUSINESS = 0, IDENTITY = 1, FASHION = 2, RELATIONSHIP = 3, LIFESTYLE = 4, ALL = 5, START = 6,
            FAVOURITES = 7;

    /** The night-mode suggestion depends on the hour: only the test of that dialog lets it show. */
    @Before
    public void noThemeSuggestion() {
        AppSettings.setSuggestChangeTheme(false);
    }

    /** Taps the main pager's tab and lets the pager scroll to its page; returns that page. */
    protected static <T extends Fragment> T openTab(MainActivity activity, int index, Class<T> type) {
        ((View) activity.tabs.getTabAt(index).view).performClick();
        settle(activity);
        return fragment(activity, type, 0);
    }

    /** The n-th fragment of the given type that the activity holds, or null. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int n) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && n-- == 0) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected static Menu menu(FragmentActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** True when the list's article rows on screen show the first of these titles, in this order. */
    protected static boolean startsWith(RecyclerView list, List<String> titles) {
        List<String> rows = rowTexts(list, R.id.news_title_view);
        return !rows.isEmpty() && rows.size() <= titles.size() && rows.equals(titles.subList(0, rows.size()));
    }
}
