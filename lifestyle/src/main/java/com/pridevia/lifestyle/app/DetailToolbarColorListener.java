/*
 * Sets the toolbar background to each value of a color animation. Any value that is not an Integer
 * makes the cast throw ClassCastException.
 */
package com.pridevia.lifestyle.app;

import android.animation.ValueAnimator;

class DetailToolbarColorListener implements ValueAnimator.AnimatorUpdateListener {

    final DetailActivity activity;

    DetailToolbarColorListener(DetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        activity.toolbar.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }
}
