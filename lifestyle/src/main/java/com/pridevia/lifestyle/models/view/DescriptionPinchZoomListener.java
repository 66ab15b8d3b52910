package com.pridevia.lifestyle.models.view;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;

class DescriptionPinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final AdDetailCallback callback;
    private long lastStepTime;

    DescriptionPinchZoomListener(AdDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        long now = SystemClock.uptimeMillis();
        if (now - lastStepTime < 200) {
            return false;
        }
        lastStepTime = now;
        int step = 0;
        float ts = callback.view.descriptionTV.getTextSize();
        float scaleFactor = detector.getScaleFactor();
        // Each step, at most one per 200 ms, moves the text size by 2 px (unit 0 is pixels). Text
        // at 30 px becomes 32 px when spreading the fingers and 28 px when pinching.
        if (scaleFactor > 1) {
            step = 2;
        } else if (scaleFactor < 1) {
            step = -2;
        }
        callback.view.descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts + step);

        // Returning true restarts the scale factor from this step.
        return true;
    }
}
