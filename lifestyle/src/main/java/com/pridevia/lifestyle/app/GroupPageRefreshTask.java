/*
 * Runnable posted by the group pager listener; when run, it tells the selected ad list fragment to
 * request its first page.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.fragments.com.AdListFragmentBase;

class GroupPageRefreshTask implements Runnable {
    final GroupPageChangeListener pageListener;
    final AdListFragmentBase fragment;

    GroupPageRefreshTask(GroupPageChangeListener pageListener, AdListFragmentBase fragment) {
        this.pageListener = pageListener;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.requestFirstPage();
    }
}
