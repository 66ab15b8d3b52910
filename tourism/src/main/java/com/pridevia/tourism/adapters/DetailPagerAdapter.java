/*
 * State pager adapter that holds the ad detail pages plus the trailing loading page used by
 * AdActivity. Pages are added and removed by index, and neither call notifies the pager, so
 * callers run notifyDataSetChanged afterwards.
 */
package com.pridevia.tourism.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridevia.tourism.fragments.com.PlaceholderFragment;

import java.util.ArrayList;

public class DetailPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<PlaceholderFragment> fragments = new ArrayList<>();

    public DetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(PlaceholderFragment fragment) {
        fragments.add(fragment);
    }

    public void removeFragment(int position) {
        // Removal shifts every later page down by one, which is why getItemPosition reports all
        // pages as changed.
        fragments.remove(position);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public PlaceholderFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-create every page on each
        // notifyDataSetChanged, so a removed or shifted page is not shown at a stale index.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
