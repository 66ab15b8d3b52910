/*
 * Forwards a contact-button click to the enclosing ClickableLayout's own OnClickListener.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

class ClickableLayoutClickListener implements View.OnClickListener {
  final ClickableLayout view;

  ClickableLayoutClickListener(ClickableLayout view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.callOnClick();
  }
}
