/*
 * Listens to a view animation for an AdActivity. Only the end callback acts, setting the
 * activity's callButton to GONE; start and cancel do nothing.
 */
package com.pridevia.lifestyle.app;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Hides the call button once its shrink animation ends.
 */
class HideCallButtonListener implements ViewPropertyAnimatorListener {
    final AdActivity activity;

    HideCallButtonListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        activity.callButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
