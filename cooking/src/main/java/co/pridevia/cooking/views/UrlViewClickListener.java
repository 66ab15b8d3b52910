/*
 * Re-dispatches a container click as a click on the UrlView via callOnClick.
 */
package co.pridevia.cooking.views;

import android.view.View;

class UrlViewClickListener implements View.OnClickListener {
  final UrlView urlView;

  UrlViewClickListener(UrlView urlView) {
    this.urlView = urlView;
  }

  @Override
  public void onClick(View view) {
    this.urlView.callOnClick();
  }
}
