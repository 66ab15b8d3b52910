package apps.testkit;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the test suite (its name matches no surefire include pattern). Run it per app:
 *   mvn -q test -pl app1 -am -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the launcher activity, writes target/screenshots/launch.png and prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity activity = Screens.startLauncherActivity();
        Bitmap bitmap = Screens.draw(activity);
        File png = Screens.savePng(bitmap, new File(System.getProperty("launch.png", "target/screenshots/launch.png")));
        System.out.println("LAUNCHED " + activity.getClass().getName() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        for (String text : Screens.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        System.out.println("SCREENSHOT " + png.getAbsolutePath());
    }
}
