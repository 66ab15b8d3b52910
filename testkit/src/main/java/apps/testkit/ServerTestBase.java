package apps.testkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.stubs.server.ContentServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import butterknife.internal.DebouncingOnClickListener;

import de.greenrobot.event.EventBus;

/** The apps' tests' base: starts the content server for a test class and reaches it through the proxy setting, as LaunchApp does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ServerTestBase {
    protected static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
        server.useAsProxy();
        resetParse(); // a test class that ran before in this JVM may have left Parse set up
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A click listener that drops repeated clicks re-arms on the main looper; a test that ended before may have left it unarmed. */
    @Before
    public void rearmClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Each test gets a new Application and with it a new ServiceClient: drop the old bus and its subscribers, and
     * Parse's set-up, which takes one initialize per JVM while each Application's onCreate runs one.
     */
    @After
    public void dropBusAndParse() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        resetParse();
    }

    protected static void resetParse() throws Exception {
        Method reset = Class.forName("com.parse.ParsePlugins").getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
        Class<?> core = Class.forName("com.parse.ParseCorePlugins");
        Method instance = core.getDeclaredMethod("getInstance");
        Method coreReset = core.getDeclaredMethod("reset");
        instance.setAccessible(true);
        coreReset.setAccessible(true);
        coreReset.invoke(instance.invoke(null));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    protected static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        return Screens.idleUntil(condition, 10_000);
    }

    protected static void idle(long millis) throws InterruptedException {
        Screens.idleUntil(() -> false, millis);
    }

    /** Moves the paused main looper's clock on, running what was posted with a delay up to then. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper's clock and draws, so scrolls and view animations reach their end. */
    protected static void settle(Activity activity) {
        for (int i = 0; i < 3; i++) {
            advance(400);
            Screens.draw(activity);
        }
    }

    /** The visible texts of the activity's window, one per line. */
    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static String texts(View root) {
        return String.join("\n", Screens.visibleTexts(root));
    }

    /** Every view of the given type under root. */
    protected static <V> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** A GET on the content server, by the app's own host, through the proxy setting. */
    protected static String serverGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first shown view whose text is the given one. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
