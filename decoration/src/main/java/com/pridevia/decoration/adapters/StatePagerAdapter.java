/*
 * State-saving pager adapter over plain fragments, with add and remove by index; AdActivity uses
 * it for ad detail pages plus a trailing load-more page.
 */
package com.pridevia.decoration.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridevia.decoration.fragments.com.PlainFragment;

import java.util.ArrayList;

public class StatePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<PlainFragment> fragments = new ArrayList<>();

    public StatePagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public void addFragment(PlainFragment f) {
		fragments.add(f);
	}
	
	/**
	 * Does not notify; callers such as AdActivity.onItemsLoaded call notifyDataSetChanged after
	 * the edit, and POSITION_NONE below then rebuilds every page.
	 */
	public void removeFragment(int i) {
		fragments.remove(i);
	}
	
	public PlainFragment getFragment(int i) {
		return fragments.get(i);
	}

	@Override
    public int getCount() {
		return fragments.size();
	}

	@Override
	public int getItemPosition(Object object) {
	    return POSITION_NONE;
	}
	
	@Override
	public Fragment getItem(int i) {
		return getFragment(i);
	}
}
