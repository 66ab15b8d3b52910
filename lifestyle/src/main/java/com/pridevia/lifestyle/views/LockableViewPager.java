/*
 * A ViewPager whose swiping can be switched off: setLocked stores a flag that both touch callbacks
 * check before handing the event to ViewPager, so while the flag is set every touch is refused.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * While locked, touches are neither intercepted nor handled, so the user cannot swipe pages.
 */
public class LockableViewPager extends ViewPager {

    private boolean locked;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // An IllegalArgumentException thrown by the pager's own interception is printed, and
            // the event is then not intercepted, so the touch stays with the child view.
            return !locked && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    protected LockableViewPager() {
        super(null);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
