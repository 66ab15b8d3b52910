/*
 * Touch listener on the ad description that feeds multi-finger gestures to the
 * ScaleGestureDetector that AdDetailCallback stores on the view, which drives
 * DescriptionPinchZoomListener.
 */
package com.pridevia.lifestyle.models.view;

import android.view.MotionEvent;
import android.view.View;

class DescriptionTouchListener implements View.OnTouchListener {

    final AdDetailCallback callback;

    DescriptionTouchListener(AdDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only multi-finger touches are handed to the pinch-zoom detector
        if (event.getPointerCount() != 1) {
            // Events other than down, move, up and pointer up are ignored.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Stops the parent from intercepting, so a scrolling container does not take
                    // over the gesture during a pinch.
                    callback.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                    callback.view.scaleGestureDetector.onTouchEvent(event);
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    callback.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                    callback.view.scaleGestureDetector.onTouchEvent(event);
                }
                break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lets the parent intercept touches again once a finger of the pinch lifts.
                    callback.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Every event is consumed, so the text view's own touch handling never runs, single-finger
        // touches included.
        return true;
    }
}
