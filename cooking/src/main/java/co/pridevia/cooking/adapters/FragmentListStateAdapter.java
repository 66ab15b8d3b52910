/*
 * State-saving pager adapter over a mutable list of EmptyFragment pages that callers append to or
 * remove from by position. Neither change notifies the pager, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package co.pridevia.cooking.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import co.pridevia.cooking.fragments.adoff.EmptyFragment;

import java.util.ArrayList;

public class FragmentListStateAdapter extends FragmentStatePagerAdapter {
    private ArrayList<EmptyFragment> fragments = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public FragmentListStateAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(EmptyFragment object) {
        fragments.add(object);
    }

    public void removeFragment(int position) {
        fragments.remove(position);
    }

    public EmptyFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on each notify. A removed
        // or shifted fragment therefore never stays at a stale position.
        return PagerAdapter.POSITION_NONE;
    }
}
