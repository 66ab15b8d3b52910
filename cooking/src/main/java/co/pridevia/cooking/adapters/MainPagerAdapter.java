/*
 * Pager adapter for category fragments, where each fragment supplies its own tab title. Appending
 * a fragment notifies the pager, so tabs can be added after the adapter is attached.
 */
package co.pridevia.cooking.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import co.pridevia.cooking.fragments.main.CategoryFragmentBase2;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<CategoryFragmentBase2> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(CategoryFragmentBase2 fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public CategoryFragmentBase2 getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read from the fragment on every call, so it reflects that fragment's
        // current value.
        return fragments.get(position).getTitle();
    }

}
