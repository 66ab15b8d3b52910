/*
 * Turns a click on the inner container into a click on the ContactNumberView via callOnClick.
 */
package co.pridevia.cooking.views;

import android.view.View;

class ContactNumberViewClickListener implements View.OnClickListener {
  final ContactNumberView numberView;

  ContactNumberViewClickListener(ContactNumberView numberView) {
    this.numberView = numberView;
  }

  @Override
  public void onClick(View view) {
    this.numberView.callOnClick();
  }
}
