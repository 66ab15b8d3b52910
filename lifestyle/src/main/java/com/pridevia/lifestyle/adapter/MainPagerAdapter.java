/*
 * Serves category fragments to a ViewPager as tabs from an append-only list and notifies the pager
 * on each add.
 */
package com.pridevia.lifestyle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase2;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<CategoryFragmentBase2> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is fetched from the fragment on every call, so the tab shows whatever getTitle
        // returns at that moment.
        return fragments.get(position).getTitle();
    }

    public void addFragment(CategoryFragmentBase2 fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * Returns the same entry as getItem; an out-of-range position throws.
     */
    public CategoryFragmentBase2 getFragment(int position) {
        return fragments.get(position);
    }
}
