package co.pridevia.cooking.models.view;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;

class DescriptionScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {

    final AdDetailCallback callback;
    private long lastStepTime;

    DescriptionScaleListener(AdDetailCallback addetailcallback) {
        callback = addetailcallback;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scalegesturedetector) {
        // One step every 200 ms at most, without holding up the main thread.
        long now = SystemClock.uptimeMillis();
        if (now - lastStepTime < 200L)
            return true;
        lastStepTime = now;
        // Each step moves the size by 2 px: 30 px becomes 32 when spreading, 28 when pinching,
        // and stays 30 at a factor of exactly 1.
        float step = -2f;
        float textSize = callback.view.descriptionTV.getTextSize();
        float scaleFactor = scalegesturedetector.getScaleFactor();
        float size;
        if (scaleFactor > 1.0F)
            size = 2.0F + textSize;
        else
            size = textSize;
        if (scaleFactor >= 1.0F)
            step = 0;
        // Unit 0 is pixels, the same unit getTextSize returns.
        callback.view.descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size + step);
        return true;
    }
}
