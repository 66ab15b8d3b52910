package com.pridevia.decoration.app;

import android.animation.ValueAnimator;

/**
 * Sets the main app bar background to each animated value. The Integer cast holds because the
 * animator uses ArgbEvaluator.
 */
class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
  final MainPageChangeListener l;

  AppBarColorListener(MainPageChangeListener l) {
    this.l = l;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {

    l.activity.appBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
  }
}
