/*
 * Pager adapter over an ordered list of ad list fragments, each shown under the title it reported
 * when it was added; adding a fragment notifies the pager at once.
 */
package com.pridevia.decoration.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.decoration.fragments.com.AdListFragmentBase;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends FragmentPagerAdapter {
    private List<AdListFragmentBase> fragments = new ArrayList<>();
    /**
     * Kept parallel to fragments: index i holds the title of fragment i as read in addFragment, so
     * later title changes are not shown.
     */
    private List<CharSequence> titles = new ArrayList<>();

    public AdPagerAdapter(FragmentManager fm) {
        super(fm);
	}

	public void addFragment(AdListFragmentBase f) {
		fragments.add(f);
        titles.add(f.getTitle());
        notifyDataSetChanged();
	}

    public AdListFragmentBase getFragment(int i) {
		return fragments.get(i);
	}

    public AdListFragmentBase getItemFragment(int i) {
		return fragments.get(i);
	}

	@Override
	public Fragment getItem(int i) {
        return getFragment(i);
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
