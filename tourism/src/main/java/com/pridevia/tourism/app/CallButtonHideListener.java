package com.pridevia.tourism.app;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Removes the call button once its hide animation has finished; showCallButton makes it visible
 * again.
 */
class CallButtonHideListener implements ViewPropertyAnimatorListener {
    final AdActivity activity;

    CallButtonHideListener(AdActivity activity) {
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
