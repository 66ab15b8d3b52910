package com.pridevia.lifestyle.app;

import android.animation.ValueAnimator;

/**
 * Applies each ArgbEvaluator step to the status bar color.
 */
class StatusColorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainPageChangeListener listener;

    StatusColorListener(MainPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is a boxed Integer color.
        listener.activity.statusBar.setStatusBarColor((int) animator.getAnimatedValue());
    }
}
