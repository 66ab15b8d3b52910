/*
 * Backs a ViewPager with a list of news fragments that can be appended or removed by position.
 * Neither change notifies the pager, so callers follow each change with notifyDataSetChanged.
 */
package com.pridevia.lifestyle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridevia.lifestyle.fragments.ir.NewsFragmentBase;

import java.util.ArrayList;

public class GalleryStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<NewsFragmentBase> fragments = new ArrayList<>();

    public GalleryStateAdapter(FragmentManager fm) {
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
        // Returning POSITION_NONE for every page forces a full rebuild on each notify; without it,
        // a removed page would not disappear.
        return POSITION_NONE;
    }

    public void addFragment(NewsFragmentBase fragment) {
        fragments.add(fragment);
    }

    public void removeFragment(int position) {
        fragments.remove(position);
    }

    public NewsFragmentBase getFragment(int position) {
        return fragments.get(position);
    }

}
