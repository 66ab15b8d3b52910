/*
 * Paints the main activity's app bar with each frame's interpolated color from a ValueAnimator,
 * reaching the activity through the page-change listener that owns the animation.
 */
package com.pridevia.lifestyle.app;

import android.animation.ValueAnimator;

class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainPageChangeListener listener;

    AppBarColorListener(MainPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        listener.activity.appBarLayout.setBackgroundColor((int) animator.getAnimatedValue());
    }
}
