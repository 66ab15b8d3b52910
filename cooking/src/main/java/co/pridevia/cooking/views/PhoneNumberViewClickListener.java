/*
 * Turns a click on the inner container into a click on the PhoneNumberView itself via callOnClick.
 */
package co.pridevia.cooking.views;

import android.view.View;

class PhoneNumberViewClickListener implements View.OnClickListener {
  final PhoneNumberView numberView;

  PhoneNumberViewClickListener(PhoneNumberView numberView) {
    this.numberView = numberView;
  }

  @Override
  public void onClick(View view) {
    this.numberView.callOnClick();
  }
}
