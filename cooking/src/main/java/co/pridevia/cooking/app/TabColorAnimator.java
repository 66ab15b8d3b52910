/*
 * Animator update listener that sets the main activity's app bar background to each frame's
 * interpolated ARGB integer.
 */
package co.pridevia.cooking.app;

import android.animation.ValueAnimator;

class TabColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    final MainPageChangeListener parent ;

    TabColorAnimator(MainPageChangeListener parent) {
        this.parent = parent ;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        parent.activity.appBarLayout.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }
}
