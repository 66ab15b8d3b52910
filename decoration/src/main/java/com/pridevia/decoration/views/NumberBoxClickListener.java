/*
 * Forwards clicks on the number box to the owning BackgroundNumberView, so its own registered
 * click listener runs.
 */
package com.pridevia.decoration.views;

import android.view.View;

class NumberBoxClickListener implements View.OnClickListener {
    final BackgroundNumberView owner;

    NumberBoxClickListener(BackgroundNumberView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callOnClick();
    }
}
