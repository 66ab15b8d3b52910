package apps.testkit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import apps.stubs.server.ContentServer;

import com.squareup.okhttp.ConnectionPool;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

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

    /** The test's activities by their state: created (not yet destroyed), started (not stopped), resumed (not paused). */
    private final Set<Activity> created = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Activity> started = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Activity> resumed = Collections.newSetFromMap(new IdentityHashMap<>());

    @Before
    public void watchActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumed.remove(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                created.remove(activity);
            }
        });
    }

    /**
     * Each test gets a new Application and with it a new ServiceClient: drop the old bus and its subscribers, and
     * Parse's set-up, which takes one initialize per JVM while each Application's onCreate runs one. First the test's
     * own work ends: the answers on their way arrive, then its screens close (their banner countdowns stop there). The
     * bus and Parse are dropped even when that fails, so that the next test reports only its own faults.
     */
    @After
    public void dropBusAndParse() throws Exception {
        try {
            finishWork();
            for (Activity activity : new ArrayList<>(resumed)) {
                ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
            }
            for (Activity activity : new ArrayList<>(started)) {
                ShadowInstrumentation.getInstrumentation().callActivityOnStop(activity);
            }
            for (Activity activity : new ArrayList<>(created)) {
                ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(activity);
            }
            finishWork();
        } finally {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            resetParse();
        }
    }

    /**
     * Runs the main looper until no thread does the app's work (a request, a background task, an image load, a
     * countdown's tick) and what they posted has run: nothing of the test is left to reach a later one. It ends only
     * after several checks in a row over a short pause found the looper with nothing to run and no thread working, as
     * a task just handed to a pool may not show yet on the thread that takes it.
     */
    private static void finishWork() throws InterruptedException {
        String app = RuntimeEnvironment.getApplication().getPackageName() + ".";
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        for (int quiet = 0; quiet < 3; Thread.sleep(10)) {
            boolean posted = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            String working = working(app);
            assertTrue("still running at the test's end: " + working, System.currentTimeMillis() < end);
            quiet = posted || working != null ? 0 : quiet + 1;
        }
    }

    /** The name of a thread that runs the app's, its HTTP client's, its tasks' or its image loader's work, or null. */
    private static String working(String app) {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            boolean work = false;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getMethodName().equals("getTask")) {
                    work = false; // a pool's thread waiting for its next task
                    break;
                }
                String type = frame.getClassName();
                work |= type.startsWith(app) || type.startsWith("retrofit.") || type.startsWith("com.nanotasks.")
                        || type.startsWith("android.os.AsyncTask") || type.startsWith("com.bumptech.glide.");
            }
            if (work && thread.getKey() != Thread.currentThread()) {
                return thread.getKey().getName();
            }
        }
        return null;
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

    /** How long a wait for the app may take: CI builds and tests the four apps side by side, which slows each. */
    protected static final long WAIT_MILLIS = 30_000;

    protected static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        return Screens.idleUntil(condition, WAIT_MILLIS);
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

    /** The shown texts of a dialog, one per line (the dialog's window is not laid out here). */
    protected static String dialogTexts(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        for (TextView text : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (text.isShown()) {
                texts.append(text.getText()).append('\n');
            }
        }
        return texts.toString();
    }

    /** idleUntil, with the looper's clock going on meanwhile (delayed posts and timers come due). */
    protected static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        return Screens.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, WAIT_MILLIS);
    }

    /** A user's tap: the click, then the main looper runs (click listeners that drop repeated clicks re-arm there). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The nearest enclosing view of the given type (the view itself included). */
    @SuppressWarnings("unchecked")
    protected static <V> V ancestor(View view, Class<V> type) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (type.isInstance(v)) {
                return (V) v;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " around " + view);
    }

    /** The texts of the given view's id in the list's rows on screen, top to bottom. */
    protected static List<String> rowTexts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The intent as the system hands it to the started activity: its extras are copies, through a parcel. */
    protected static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The WebView of the reader's page that loaded the article with this title (its heading), or null. */
    protected static WebView webView(Activity reader, String title) {
        for (WebView web : views(reader.getWindow().getDecorView(), WebView.class)) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
            if (data != null && data.data.contains(">" + title + "</h1>")) {
                return web;
            }
        }
        return null;
    }

    /** The HTML that the reader's page for the article with this title loaded ("" while none). */
    protected static String page(Activity reader, String title) {
        WebView web = webView(reader, title);
        return web == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The src of each element with this tag in the page's HTML, as the page's script collects them. */
    protected static List<String> sources(String html, String tag) {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile("<" + tag + "[^>]* src=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }

    /** The titles of one server list, asked directly (through the proxy setting) in the server's order. */
    protected static List<String> serverTitles(String url) throws Exception {
        List<String> titles = new ArrayList<>();
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(serverGet(url));
        while (m.find()) {
            titles.add(m.group(1));
        }
        return titles;
    }

    protected static ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    protected static void grantLocation() {
        locationManager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device is on Wi-Fi (off mobile data). */
    protected static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    protected static void giveNetworkLocation(double lat, double lng) throws InterruptedException {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        locationManager().simulateLocation(fix);
        idle(50);
    }

    /** A proxy that answers every request with 503, set as this JVM's proxy (use(server) undoes it). */
    protected static HttpServer failingProxy() throws IOException {
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
        ConnectionPool.getDefault().evictAll();
        return failing;
    }

    /**
     * Sends the app's requests to the given server. OkHttp keeps its connections (to the last proxy)
     * in one pool for the whole process: drop them.
     */
    protected static void use(ContentServer target) {
        target.useAsProxy();
        ConnectionPool.getDefault().evictAll();
    }

    private static final List<Path> copies = new ArrayList<>();

    @AfterClass
    public static void dropCopies() throws IOException {
        for (Path dir : copies) {
            try (Stream<Path> walk = Files.walk(dir)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        copies.clear();
    }

    /**
     * Starts a second content server on a copy of the bundled data with one line of a file
     * replaced, and sends the app's requests to it; stop it and call use(server) after.
     */
    protected static ContentServer serverWith(String file, String line, String replacement) throws Exception {
        URI uri = ContentServer.class.getResource("/content/apps.txt").toURI();
        if ("jar".equals(uri.getScheme())) {
            try {
                FileSystems.newFileSystem(uri, Collections.emptyMap());
            } catch (FileSystemAlreadyExistsException e) {
                // opened by an earlier call
            }
        }
        Path from = Paths.get(uri).getParent();
        Path to = Files.createTempDirectory("content");
        copies.add(to);
        try (Stream<Path> walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
        Path edited = to.resolve(file);
        String text = new String(Files.readAllBytes(edited), StandardCharsets.UTF_8);
        assertTrue(file + " has no " + line, text.contains(line));
        Files.write(edited, text.replace(line, replacement).getBytes(StandardCharsets.UTF_8));
        ContentServer other = ContentServer.start(0, to);
        use(other);
        return other;
    }

    protected interface Action {
        void run() throws Exception;
    }

    /** Runs the action in a time zone where the clock shows 22:xx now, whatever the hour here (the night-mode rules' evening). */
    protected static void atTenPm(Action action) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (46 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24));
        try {
            action.run();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The night-mode suggestion's stored time to ask again (after "not now") is at 06:xx and still to come. */
    protected static void assertAsksAgainAtSix(long validTo) {
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(validTo);
        assertTrue(next.getTime().toString(), next.get(Calendar.HOUR_OF_DAY) == 6 && next.after(Calendar.getInstance()));
    }

    /**
     * Runs the action with System.exit turned into a SecurityException; returns the status that was
     * asked for, or null when nothing asked to exit.
     */
    @SuppressWarnings("removal")
    protected static Integer exitStatus(Action action) throws Exception {
        Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (Exception e) {
            if (status[0] == null) {
                throw e;
            }
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }
}
