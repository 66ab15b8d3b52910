/*
 * Supplies gallery fragments to a ViewPager from an append-only list. addFragment does not notify
 * the pager, so fragments should be added before the adapter is attached or be followed by
 * notifyDataSetChanged.
 */
package com.pridevia.lifestyle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.lifestyle.fragments.ir.GalleryFragment;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentPagerAdapter {
    private List<GalleryFragment> fragments = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fm) {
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

    public void addFragment(GalleryFragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public GalleryFragment getFragment(int position) {
        return fragments.get(position);
    }
}
