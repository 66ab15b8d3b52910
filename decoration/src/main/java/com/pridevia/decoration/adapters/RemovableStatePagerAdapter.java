/*
 * State-saving pager adapter over news fragments that can be added and removed by index; neither
 * change notifies the pager, so callers must call notifyDataSetChanged afterwards.
 */
package com.pridevia.decoration.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridevia.decoration.fragments.news.NewsFragmentBase;

import java.util.ArrayList;

public class RemovableStatePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<NewsFragmentBase> fragments = new ArrayList<>();

    public RemovableStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(NewsFragmentBase f) {
        fragments.add(f);

    }

    public void removeFragment(int i) {
        fragments.remove(i);
    }

    public NewsFragmentBase getFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Reporting every page as gone makes the pager destroy and rebuild all pages on each
     * notifyDataSetChanged, which keeps pages correct after a removal shifts indices.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }
}
