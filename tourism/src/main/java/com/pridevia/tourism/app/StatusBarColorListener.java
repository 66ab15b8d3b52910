/*
 * Copies each animated ARGB value onto the main activity's status bar tint, reaching the activity
 * through the page-change listener that started the animation.
 */
package com.pridevia.tourism.app;

import android.animation.ValueAnimator;

class StatusBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainPageChangeListener listener;

    StatusBarColorListener(MainPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        listener.activity.statusBar.setStatusBarTintColor((Integer) animator.getAnimatedValue());
    }
}
