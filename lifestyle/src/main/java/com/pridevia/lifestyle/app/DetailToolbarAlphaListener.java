/*
 * Passes each animated value to tintManager as its tint color. The animator must produce Integer
 * values, or the cast throws ClassCastException.
 */
package com.pridevia.lifestyle.app;

import android.animation.ValueAnimator;

class DetailToolbarAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final DetailActivity activity;

    DetailToolbarAlphaListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        activity.tintManager.setTintColor((Integer) valueAnimator.getAnimatedValue());
    }
}
