/*
 * A ViewPager whose swiping can be turned off: while locked it neither intercepts nor handles
 * touch events, so pages do not move.
 */
package com.pridevia.decoration.views;

import android.util.AttributeSet;

import android.content.Context;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class LockableViewPager extends ViewPager {

    private boolean locked;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.locked) {
            // An IllegalArgumentException from the pager's touch handling is printed and treated
            // as not intercepted rather than propagated.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.locked && super.onTouchEvent(ev);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
