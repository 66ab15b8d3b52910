package com.pridevia.decoration.app;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Takes the button out of the layout once its hide animation has ended.
 */
class SaveButtonHideListener implements ViewPropertyAnimatorListener {
    final GalleryActivity activity;

    SaveButtonHideListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        activity.saveButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
