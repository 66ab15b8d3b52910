/*
 * Forwards clicks on the inner box to the owning NumberView, running the listener registered on
 * that view.
 */
package com.pridevia.decoration.views;

import android.view.View;

class NumberClickListener implements View.OnClickListener {
    final NumberView owner;

    NumberClickListener(NumberView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callOnClick();
    }
}
