/*
 * A ViewPager whose swiping can be switched off with setLocked. While it is locked, both touch
 * interception and touch handling report the event as not consumed.
 */
package co.pridevia.cooking.views;

import android.util.AttributeSet;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class LockableViewPager extends ViewPager {

    private boolean locked;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        // Touches are ignored while locked
        if (!locked) {
            // An IllegalArgumentException from ViewPager's interception is printed and treated as
            // not intercepted instead of being thrown on.
            try {
                intercepted = super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits, so super.onTouchEvent is never called while locked.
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
