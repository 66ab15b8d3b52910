/*
 * Animator update callback that paints DetailActivity's toolbar background with each interpolated
 * colour. The ValueAnimator must produce Integer values, or the cast throws.
 */
package co.pridevia.cooking.app;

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
