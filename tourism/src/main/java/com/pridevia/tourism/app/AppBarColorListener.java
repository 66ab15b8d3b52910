/*
 * Applies each frame of a color animation to the main activity's app bar background, reaching the
 * activity through the page-change listener that created it.
 */
package com.pridevia.tourism.app;

import android.animation.ValueAnimator;

class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainPageChangeListener listener;

    AppBarColorListener(MainPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.listener.activity.appBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
    }
}
