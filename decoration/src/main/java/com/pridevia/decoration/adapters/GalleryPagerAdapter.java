/*
 * Pager adapter that shows gallery fragments in the order they were added, with no page titles.
 */
package com.pridevia.decoration.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridevia.decoration.fragments.news.GalleryFragment;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentPagerAdapter {
    private List<GalleryFragment> fragments = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	/**
	 * Does not notify the pager; once the adapter is attached, callers must call
	 * notifyDataSetChanged after adding.
	 */
	public void addFragment(GalleryFragment f) {
		fragments.add(f);
	}
	
	public GalleryFragment getFragment(int i) {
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
}
