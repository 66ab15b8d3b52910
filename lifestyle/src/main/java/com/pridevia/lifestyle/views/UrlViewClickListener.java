/*
 * Forwards a contact-button click to the enclosing UrlView's own OnClickListener.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

class UrlViewClickListener implements android.view.View.OnClickListener {
  final UrlView view;

  UrlViewClickListener(UrlView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.callOnClick();
  }
}
