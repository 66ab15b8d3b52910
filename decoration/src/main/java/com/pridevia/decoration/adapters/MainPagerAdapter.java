/*
 * Pager adapter over category fragments in insertion order; page titles are read from each
 * fragment every time the pager asks.
 */
package com.pridevia.decoration.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.decoration.fragments.main.CategoryFragmentBase2;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<CategoryFragmentBase2> fragments = new ArrayList<>();
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(CategoryFragmentBase2 f) {
        fragments.add(f);
        // Notifies at once, so a fragment added after the adapter is set on a pager appears
        // without a further call.
        notifyDataSetChanged();
    }

    public CategoryFragmentBase2 getFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
