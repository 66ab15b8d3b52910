/*
 * Runnable that asks the held ad-list fragment to make its initial load when run, so the request
 * can be posted to run later.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.fragments.com.AdListFragmentBase;

class AdListRefreshTask implements Runnable {
  final GroupPageChangeListener owner;
  final AdListFragmentBase fragment;

  AdListRefreshTask(GroupPageChangeListener owner, AdListFragmentBase fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.requestInitialLoad();
  }
}
