/*
 * Sets the reader toolbar's background to each animated value, which must be an Integer colour or
 * the cast throws.
 */
package com.pridevia.tourism.app;

import android.animation.ValueAnimator;

class ToolbarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
  final DetailActivity activity;

  ToolbarColorUpdater(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    activity.toolbar.setBackgroundColor((int) animation.getAnimatedValue());
  }
}
