/*
 * Asks the ad list fragment it was built with to load, through requestLoadOnce, once its posted
 * delay has passed.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.fragments.com.AdListFragmentBase;

class GroupFragmentRefreshRunnable implements Runnable {
  final GroupPageChangeListener listener;
  final AdListFragmentBase fragment;

  GroupFragmentRefreshRunnable(GroupPageChangeListener listener, AdListFragmentBase fragment) {
    this.listener = listener;
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.requestLoadOnce();
  }
}
