/*
 * Copies each animated value onto the activity's status bar tint. The animator must produce int
 * colours, because the value is cast to int on every frame.
 */
package com.pridevia.decoration.app;

import android.animation.ValueAnimator;

class DetailAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final DetailActivity activity;

  DetailAnimatorListener(final DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animation) {
    activity.tintManager.setStatusBarTintColor((int) animation.getAnimatedValue());
  }
}
