/*
 * Touch listener on the description text that lets a two-finger pinch resize it. While more than
 * one pointer is down, move events stop the parent from intercepting touches and are passed to the
 * scale detector kept on AdDetailMoreView. Up and pointer-up hand interception back to the parent.
 * Other events change nothing, yet every event is reported as consumed.
 */
package co.pridevia.cooking.models.view;

import android.view.MotionEvent;
import android.view.View;

class DescriptionTouchListener implements android.view.View.OnTouchListener {

    final AdDetailCallback callback;

    DescriptionTouchListener(AdDetailCallback addetailcallback) {
        callback = addetailcallback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Actions 0, 1, 2 and 6 are down, up, move and pointer up; only events with more than one
        // pointer are acted on.
        switch (motionevent.getActionMasked()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:
                if (motionevent.getPointerCount() != 1) {
                    switch (motionevent.getActionMasked()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            callback.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(false);
                            break;

                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            callback.view.descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                            // scaleDetector is assigned in AdDetailCallback before this listener
                            // is attached, so it is set whenever this runs.
                            callback.view.scaleDetector.onTouchEvent(motionevent);
                            break;
                    }
                }
                break;
        }
        // Returning true for every event means the text view's own onTouchEvent never receives
        // them, single-finger taps included.
        return true;
    }
}
