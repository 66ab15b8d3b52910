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

    /**
     * Runs the action with System.exit turned into a SecurityException; returns the status that was
     * asked for, or null when nothing asked to exit.
     */
    @SuppressWarnings("removal")
    protected static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            if (status[0] == null) throw e;
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    /**
     * Starts a second content server on a copy of the bundled data with one line of a file replaced,
     * and sends the app's requests to it; stop it and call use(server) after.
     */
    protected static apps.stubs.server.ContentServer serverWith(String file, String line, String replacement) throws Exception {
        java.net.URI uri = apps.stubs.server.ContentServer.class.getResource("/content/apps.txt").toURI();
        if ("jar".equals(uri.getScheme())) {
            try {
                java.nio.file.FileSystems.newFileSystem(uri, java.util.Collections.emptyMap());
            } catch (java.nio.file.FileSystemAlreadyExistsException e) {
                // opened by an earlier call
            }
        }
        java.nio.file.Path from = java.nio.file.Paths.get(uri).getParent();
        java.nio.file.Path to = java.nio.file.Files.createTempDirectory("content");
        try (java.util.stream.Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(from)) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) walk::iterator) {
                java.nio.file.Path target = to.resolve(from.relativize(p).toString());
                if (java.nio.file.Files.isDirectory(p)) java.nio.file.Files.createDirectories(target);
                else java.nio.file.Files.copy(p, target);
            }
        }
        java.nio.file.Path edited = to.resolve(file);
        String text = new String(java.nio.file.Files.readAllBytes(edited), java.nio.charset.StandardCharsets.UTF_8);
        java.nio.file.Files.write(edited, text.replace(line, replacement).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        apps.stubs.server.ContentServer other = apps.stubs.server.ContentServer.start(0, to);
        use(other);
        return other;
    }

    /** Sends the app's requests to the server; OkHttp's pooled connections to the last proxy are dropped. */
    protected static void use(apps.stubs.server.ContentServer target) {
        target.useAsProxy();
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll();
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
