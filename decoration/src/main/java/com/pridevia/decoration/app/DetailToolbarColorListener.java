/*
 * Applies each animated value to the toolbar background. The animator must yield int colours,
 * because the value is cast to int on every frame.
 */
package com.pridevia.decoration.app;

import android.animation.ValueAnimator;

class DetailToolbarColorListener implements ValueAnimator.AnimatorUpdateListener {
  final DetailActivity activity;

  DetailToolbarColorListener(final DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animation) {
    activity.toolbar.setBackgroundColor((int) animation.getAnimatedValue());
  }
}
