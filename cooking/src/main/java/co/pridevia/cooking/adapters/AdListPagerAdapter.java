/*
 * Pager adapter over a growing list of ad-list fragments that also supply tab titles. Fragments
 * are only appended. Each append records the title and notifies the pager, so tabs can be added
 * after the adapter is attached.
 */
package co.pridevia.cooking.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import co.pridevia.cooking.fragments.adoff.AdListFragmentBase;

import java.util.ArrayList;
import java.util.List;

public class AdListPagerAdapter extends FragmentPagerAdapter {
    private List<AdListFragmentBase> fragments = new ArrayList<>();
    /**
     * Kept index-aligned with fragments. Each title is read once, when its fragment is added, so a
     * later title change does not reach the tab.
     */
    private List<CharSequence> titles = new ArrayList<>();

    public AdListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(AdListFragmentBase fragment) {
        fragments.add(fragment);
        titles.add(fragment.getTitle());
        notifyDataSetChanged();
    }

    public AdListFragmentBase getFragment(int position) {
        return fragments.get(position);
    }

    public AdListFragmentBase getFragmentItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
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
