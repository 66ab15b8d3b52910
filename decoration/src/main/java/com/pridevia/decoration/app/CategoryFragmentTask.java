package com.pridevia.decoration.app;

import com.pridevia.decoration.fragments.main.CategoryFragmentBase;

/**
 * Deferred job from page selection that makes sure the category fragment has loaded.
 */
class CategoryFragmentTask implements Runnable {
  final MainPageChangeListener l;
  final CategoryFragmentBase fragment;

  CategoryFragmentTask(MainPageChangeListener l, CategoryFragmentBase fragment) {
    this.l = l;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.ensureLoaded();
  }
}
