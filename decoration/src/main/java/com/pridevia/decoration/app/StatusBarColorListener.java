/*
 * Animator update listener that tints the main activity's status bar with each animated color,
 * giving a frame-by-frame fade.
 */
package com.pridevia.decoration.app;

import android.animation.ValueAnimator;

class StatusBarColorListener implements ValueAnimator.AnimatorUpdateListener {
  final MainPageChangeListener listener;

  StatusBarColorListener(MainPageChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    listener.activity.tintManager.setStatusBarTintColor((Integer) animator.getAnimatedValue());
  }
}
