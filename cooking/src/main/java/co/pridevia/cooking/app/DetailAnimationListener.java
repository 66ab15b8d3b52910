/*
 * Animator update callback that feeds each interpolated colour into DetailActivity's status bar
 * tint. The animator must produce Integer values, or the cast throws.
 */
package co.pridevia.cooking.app;

import android.animation.ValueAnimator;

class DetailAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final DetailActivity activity;

    DetailAnimationListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        activity.tintManager.setStatusBarTintColor((Integer) valueAnimator.getAnimatedValue());
    }
}
