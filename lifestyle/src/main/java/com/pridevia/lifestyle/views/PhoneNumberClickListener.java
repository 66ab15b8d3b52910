/*
 * Forwards a contact-button click to the enclosing PhoneNumberView's own OnClickListener.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

class PhoneNumberClickListener implements View.OnClickListener {
  final PhoneNumberView view;

  PhoneNumberClickListener(PhoneNumberView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.callOnClick();
  }
}
