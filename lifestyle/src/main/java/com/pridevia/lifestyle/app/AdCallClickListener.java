/*
 * Forwards clicks on the ad's call button to AdActivity.onCallButtonClicked, through ButterKnife's
 * DebouncingOnClickListener, which ignores a second click arriving before it re-enables itself.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdCallClickListener extends DebouncingOnClickListener {
    final AdActivity$$ViewBinder binder;
    final AdActivity activity;

    AdCallClickListener(AdActivity$$ViewBinder binder, AdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCallButtonClicked();
    }
}
