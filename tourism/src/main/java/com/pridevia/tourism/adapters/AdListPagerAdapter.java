/*
 * Pager adapter for the ad list tabs. Each fragment and its title are appended together, so both
 * lists share one index, and every add notifies the pager so a new tab appears at once.
 */
package com.pridevia.tourism.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.tourism.fragments.com.AdListFragmentBase;

import java.util.ArrayList;
import java.util.List;

public class AdListPagerAdapter extends FragmentPagerAdapter {
    private List<AdListFragmentBase> fragments = new ArrayList<>();
    private List<CharSequence> titles = new ArrayList<>();

    public AdListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(AdListFragmentBase fragment) {
        fragments.add(fragment);
        // The title is read once, when the fragment is added. Later changes to that fragment's
        // title do not reach the tab strip.
        titles.add(fragment.getTitle());
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public AdListFragmentBase getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Returns the same element as getFragment.
     */
    public AdListFragmentBase getFragmentItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
