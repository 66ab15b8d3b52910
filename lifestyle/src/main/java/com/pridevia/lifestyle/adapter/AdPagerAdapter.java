/*
 * Feeds a growing list of ad list fragments to a ViewPager, with the tab titles kept in a parallel
 * list. Fragments can only be appended, and each append notifies the pager at once.
 */
package com.pridevia.lifestyle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.lifestyle.fragments.com.AdListFragmentBase;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends FragmentPagerAdapter {

    private List<AdListFragmentBase> fragments = new ArrayList<>();
    private List<CharSequence> titles = new ArrayList<>();

    public AdPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return getAdFragment(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addFragment(AdListFragmentBase fragment) {
        fragments.add(fragment);
        // The title is read once, when the fragment is added, which keeps titles and fragments
        // index-aligned.
        titles.add(fragment.getTitle());
        notifyDataSetChanged();
    }

    /**
     * Both getters return the same list entry and throw for any index outside 0..getCount()-1.
     */
    public AdListFragmentBase getAdFragment(int position) {
        return fragments.get(position);
    }

    public AdListFragmentBase getFragmentAt(int position) {
        return fragments.get(position);
    }

}
