/*
 * Pager adapter over a list of gallery fragments. addFragment appends a page without notifying the
 * pager, so pages should be added before the adapter is attached, or followed by
 * notifyDataSetChanged.
 */
package com.pridevia.tourism.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.tourism.fragments.ir.GalleryFragment;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentPagerAdapter {
    private List<GalleryFragment> fragments = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(GalleryFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public GalleryFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
