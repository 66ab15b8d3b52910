package com.pridevia.lifestyle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import apps.stubs.server.ContentServer;
import apps.testkit.Screens;
import apps.testkit.ServerTestBase;

import com.pridevia.lifestyle.app.MainActivity;
import com.pridevia.lifestyle.util.AppSettings;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Before;

/** What the lifestyle tests share beside the content server: tabs, list rows, server lists, a server on edited data. */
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

    /** idleUntil, with the looper's clock going on meanwhile (delayed posts and timers come due). */
    protected static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        return Screens.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 10_000);
    }

    /** The texts of the given view's id in the list's rows on screen, top to bottom. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** True when the list's article rows on screen show the first of these titles, in this order. */
    protected static boolean startsWith(RecyclerView list, List<String> titles) {
        List<String> rows = rowTexts(list, R.id.news_title_view);
        return !rows.isEmpty() && rows.size() <= titles.size() && rows.equals(titles.subList(0, rows.size()));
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
        to.toFile().deleteOnExit();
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

    interface Action {
        void run() throws Exception;
    }

    /** Runs the action with System.exit turned into a SecurityException; returns the status asked for, or null. */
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

    /** Sends the app's requests to the given server; OkHttp's pool keeps connections to the last proxy: drop them. */
    protected static void use(ContentServer target) {
        target.useAsProxy();
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll();
    }
}
