/*
 * Backs a ViewPager with a list of placeholder fragments that can be appended or removed by index.
 * Neither change notifies the pager, so the caller must call notifyDataSetChanged afterwards.
 */
package com.pridevia.lifestyle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridevia.lifestyle.fragments.com.PlaceholderFragment;

import java.util.ArrayList;

public class AdStateAdapter extends FragmentStatePagerAdapter {
    private ArrayList<PlaceholderFragment> fragments = new ArrayList<>();

    public AdStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on notifyDataSetChanged,
        // so removals and insertions appear on screen.
        return POSITION_NONE;
    }

    public void addFragment(PlaceholderFragment fragment) {
        fragments.add(fragment);
    }

    public void removeFragment(int position) {
        fragments.remove(position);
    }

    public PlaceholderFragment getFragment(int position) {
        return fragments.get(position);
    }

}
