/*
 * Re-dispatches a click on the inner container as a click on the ClickableLayout itself, so the
 * outer view's listener runs.
 */
package co.pridevia.cooking.views;

import android.view.View;

class ClickableLayoutClickListener implements View.OnClickListener {
  final ClickableLayout clickableLayout;

  ClickableLayoutClickListener(ClickableLayout clickableLayout) {
    this.clickableLayout = clickableLayout;
  }

  @Override
  public void onClick(View view) {
    this.clickableLayout.callOnClick();
  }
}
