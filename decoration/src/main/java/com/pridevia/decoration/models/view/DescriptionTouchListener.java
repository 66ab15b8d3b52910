/*
 * Touch handler on the description TextView that passes multi-pointer down and move events to the
 * scale detector set up in AdDetailCallback. While that happens it stops the parent from
 * intercepting the gesture.
 */
package com.pridevia.decoration.models.view;

import android.view.MotionEvent;

class DescriptionTouchListener implements android.view.View.OnTouchListener {

    final AdDetailCallback parent;

    DescriptionTouchListener(AdDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public boolean onTouch(android.view.View view, MotionEvent event) {
        // Events with a single pointer skip the switch entirely and are only consumed.
        if (event.getPointerCount() != 1) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    parent.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                    parent.view.scaleDetector.onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_UP:
                    // Releasing the touch lets the parent intercept touches again.
                    parent.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    parent.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                    parent.view.scaleDetector.onTouchEvent(event);
                    break;
            }

        }

        // Returning true makes this listener consume every touch, single-finger ones included.
        return true;
    }

}
