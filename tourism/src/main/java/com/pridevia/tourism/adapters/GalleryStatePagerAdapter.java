/*
 * State pager adapter over content fragments whose list grows and shrinks by index. Adding and
 * removing do not notify the pager, so callers call notifyDataSetChanged after each change.
 */
package com.pridevia.tourism.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridevia.tourism.fragments.ir.ContentFragmentBase;

import java.util.ArrayList;

public class GalleryStatePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ContentFragmentBase> fragments = new ArrayList<>();

    public GalleryStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(ContentFragmentBase fragment) {
        fragments.add(fragment);
    }

    public void removeFragment(int position) {
        fragments.remove(position);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public ContentFragmentBase getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed forces the pager to rebuild its pages after
        // notifyDataSetChanged. This keeps a removal by index from leaving stale pages at shifted
        // positions.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
