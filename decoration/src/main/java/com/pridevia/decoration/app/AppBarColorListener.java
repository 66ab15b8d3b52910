/*
 * Animator update listener that paints the main activity's app bar with each animated color, so a
 * color ValueAnimator fades the bar frame by frame.
 */
package com.pridevia.decoration.app;

import android.animation.ValueAnimator;

class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
  final MainPageChangeListener listener;

  AppBarColorListener(MainPageChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {

    // The cast holds only while the animator yields Integer values, as an ArgbEvaluator animation
    // does.
    listener.activity.appBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
  }
}
