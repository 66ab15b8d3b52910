/*
 * Forwards a contact-button click to the enclosing FormattedNumberView's own OnClickListener.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

class FormattedNumberClickListener implements android.view.View.OnClickListener {
  final FormattedNumberView view;

  FormattedNumberClickListener(FormattedNumberView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.callOnClick();
  }
}
