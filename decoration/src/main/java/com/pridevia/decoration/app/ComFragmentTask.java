/*
 * Runnable that asks the held com fragment for its data, so the request can be posted to run after
 * a delay.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.fragments.main.ComFragment;

class ComFragmentTask implements Runnable {
  final MainPageChangeListener listener;
  final ComFragment fragment;

  ComFragmentTask(MainPageChangeListener listener, ComFragment fragment) {
    this.listener = listener;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.requestDataOnce();
  }
}
