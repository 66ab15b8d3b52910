/*
 * Forwards clicks on an inner view to the owning ActionItemView, so the click listener registered
 * on that view runs.
 */
package com.pridevia.decoration.views;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener {
    final ActionItemView owner;

    ActionItemClickListener(ActionItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callOnClick();
    }
}
