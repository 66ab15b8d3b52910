/*
 * Animator update listener that sets the main activity's status bar tint to each frame's
 * interpolated ARGB integer.
 */
package co.pridevia.cooking.app;

import android.animation.ValueAnimator;

class StatusColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    final MainPageChangeListener parent ;

    StatusColorAnimator(MainPageChangeListener parent) {
        this.parent = parent ;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast holds because the animator is built with ArgbEvaluator over Integer colors.
        parent.activity.statusBar.setStatusBarTintColor((Integer) valueAnimator.getAnimatedValue());
    }
}
