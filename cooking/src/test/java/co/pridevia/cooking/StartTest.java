package co.pridevia.cooking;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import co.pridevia.cooking.app.MainActivity;

import org.junit.Test;

public class StartTest extends ServerTestBase {
    @Test
    public void startShowsTabsAndTheStartPage() throws Exception {
        MainActivity activity = start(MainActivity.class, new Intent());
        String texts = texts(activity);
        assertTrue(texts, texts.contains("پیشخوان"));
        assertTrue(texts, texts.contains("غذاهای ایرانی"));
    }
}
