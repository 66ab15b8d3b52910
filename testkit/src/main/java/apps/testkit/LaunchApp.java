package apps.testkit;

import android.app.Activity;
import android.graphics.Bitmap;

import android.view.View;

import apps.stubs.server.ContentServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the test suite (its name matches no surefire include pattern). Run it per app:
 *   mvn -q test -pl cooking -am -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the content server (stubs) and points the app's hosts at it through the proxy setting, starts the launcher
 * activity, lets the main looper run until the first content has arrived, writes target/screenshots/launch.png and
 * prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ContentServer server = ContentServer.start(0);
        server.useAsProxy();
        Activity activity = Screens.startLauncherActivity();
        View window = activity.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.hasListRows(window), 15_000);
        Screens.runFor(2_000); // images and banners
        Bitmap bitmap = Screens.draw(activity);
        File png = Screens.savePng(bitmap, new File(System.getProperty("launch.png", "target/screenshots/launch.png")));
        System.out.println("LAUNCHED " + activity.getClass().getName() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        for (String text : Screens.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        System.out.println("SCREENSHOT " + png.getAbsolutePath());
        server.stop();
    }
}
