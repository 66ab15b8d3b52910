// Stand-in for Answers (com.crashlytics.android.answers, not served), an analytics service: logs the
// events locally and sends nothing.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logContentView(ContentViewEvent event) {
        Log.d("Answers", "content view: " + event);
    }
}
