/*
 * Drives a Robolectric app from outside: it starts the launcher activity, pumps the shared main
 * looper until a condition holds or time runs out, and then renders and reads the decor view.
 * Every step works on the same main looper through its shadow. Drawing needs a laid-out window, so
 * it comes after the activity is started and idled.
 */
package apps.testkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Start an app's launcher activity the way the launcher would, draw its window into a PNG, list its visible texts. */
public final class Screens {
    private Screens() {
    }

    /**
     * The activity class comes from the package's own launch intent, and setup takes it to resumed
     * and visible with that intent; the final idle runs what those callbacks posted.
     */
    public static Activity startLauncherActivity() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
        }
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper run (network callbacks arrive on it) until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is tested before the deadline, so it runs at least once even with millis
        // 0, and the wait may overrun by one idle plus a sleep.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // A real pause lets worker threads finish and post their results to the looper.
            Thread.sleep(20);
        }
    }

    /** Lets the main looper's clock run on for the given time, in frames, as a device would (delayed posts, drawing). */
    public static void runFor(long millis) throws InterruptedException {
        // The clock moves in 50 ms slices, so 2000 gives 40 slices; 120 gives slices at 0, 50 and
        // 100, that is 150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** True once the view tree holds a list with at least one row on screen. */
    public static boolean hasListRows(View view) {
        // The first list found decides its branch, and lists nested inside it are not searched.
        if (isList(view)) {
            return view.isShown() && ((ViewGroup) view).getChildCount() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasListRows(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isList(View view) {
        // Matching on the class-name suffix along the superclass chain accepts any RecyclerView
        // subclass from any package.
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getName().endsWith(".RecyclerView")) {
                return true;
            }
        }
        return false;
    }

    public static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the root must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File savePng(Bitmap bitmap, File file) throws IOException {
        // The absolute form gives a bare relative name a parent; if mkdirs fails, opening the
        // stream throws.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return file;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // Returning here skips the whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return; // hidden, or scrolled/paged off the window
        }
        // Texts come in depth-first order, parents before children, and empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
