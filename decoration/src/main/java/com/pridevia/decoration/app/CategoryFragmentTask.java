/*
 * Runnable that asks the held category fragment to make sure its content is loaded, so the check
 * can be posted to run after a delay.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.fragments.main.CategoryFragmentBase;

class CategoryFragmentTask implements Runnable {
  final MainPageChangeListener listener;
  final CategoryFragmentBase fragment;

  CategoryFragmentTask(MainPageChangeListener listener, CategoryFragmentBase fragment) {
    this.listener = listener;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.ensureLoaded();
  }
}
