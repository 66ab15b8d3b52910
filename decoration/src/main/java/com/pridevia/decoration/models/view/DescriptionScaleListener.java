/*
 * Pinch handler for the ad description: each accepted scale event grows or shrinks the description
 * TextView's text by 2 pixels. It reaches the TextView through the AdDetailCallback's view.
 */
package com.pridevia.decoration.models.view;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;

class DescriptionScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final AdDetailCallback parent;

    private long lastStepTime;

    DescriptionScaleListener(AdDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        long now = SystemClock.uptimeMillis();
        // Allows one step per 200 ms, so a one-second pinch changes the size by about 5 steps,
        // roughly 10px.
        if (now - lastStepTime < 200) return true;

        int step = 0;

        float size = parent.view.descriptionTV.getTextSize();
        float scale = detector.getScaleFactor();

        // A factor of exactly 1 leaves step at 0, so the size is set again unchanged.
        if (scale > 1) step = 2;
        else if (scale < 1) step = -2;

        size += step;
        parent.view.descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        lastStepTime = now;

        return true;
    }

}
