package com.pridevia.tourism;

import android.app.Activity;
import android.view.View;

import apps.testkit.ServerTestBase;

import com.pridevia.tourism.util.AppSettings;

import org.junit.Before;

/** The content server base, with the waits that the tourism screens' lists need. */
public abstract class TourismTestBase extends ServerTestBase {

    /** The night-mode suggestion depends on the hour: only the test of that dialog lets it show. */
    @Before
    public void noThemeSuggestion() {
        AppSettings.setSuggestChangeTheme(false);
    }

    /** Runs the looper and draws until the activity's window shows the text. */
    protected static boolean waitForText(Activity activity, String text) throws InterruptedException {
        return idleUntil(() -> {
            settle(activity);
            return texts(activity).contains(text);
        });
    }

    /** Runs the looper, moving its clock on, until the condition holds (what was posted with a delay runs too). */
    protected static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return idleUntil(() -> {
            advance(100);
            return condition.getAsBoolean();
        });
    }

    /** The view of the activity's fragment of the given type. */
    protected static View page(android.support.v4.app.FragmentActivity activity, Class<?> type) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the nearest view that takes clicks, from the view showing the text up. */
    protected static void clickText(View root, String text) throws InterruptedException {
        View view = viewWithText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(300);
    }
}
