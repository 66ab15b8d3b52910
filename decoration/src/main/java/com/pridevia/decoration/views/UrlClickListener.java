/*
 * Forwards clicks on the inner box to the owning UrlView, so its registered click listener runs.
 */
package com.pridevia.decoration.views;

import android.view.View;

class UrlClickListener implements View.OnClickListener {
    final UrlView owner;

    UrlClickListener(UrlView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callOnClick();
    }
}
