/*
 * Runnable that, when run, calls loadFirstPage on the SearchResultFragment given at construction.
 */
package com.pridevia.tourism.fragments.ir;

class LoadMoreRunnable implements Runnable {
   final SearchResultFragment owner;

   LoadMoreRunnable(SearchResultFragment fragment) {
      this.owner = fragment;
   }

   public void run() {
      this.owner.loadFirstPage();
   }
}
