package com.pridevia.decoration.app;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Takes the button out of the layout once its hide animation has ended.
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
