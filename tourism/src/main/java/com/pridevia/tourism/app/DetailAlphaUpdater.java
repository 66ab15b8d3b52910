package com.pridevia.tourism.app;

import android.animation.ValueAnimator;

class DetailAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
  final DetailActivity activity;

  DetailAlphaUpdater(DetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The animated value must be an Integer. It is applied as the status bar colour on every frame.
   */
  @Override public void onAnimationUpdate(ValueAnimator animation) {
    activity.alphaController.setStatusBarTintColor((int) animation.getAnimatedValue());
  }
}
