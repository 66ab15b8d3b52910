/*
 * Pager adapter over a fixed list of GalleryFragment pages. FragmentPagerAdapter keeps a page's
 * fragment in the manager once it is created.
 */
package co.pridevia.cooking.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import co.pridevia.cooking.fragments.article.GalleryFragment;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentPagerAdapter {
    private List<GalleryFragment> fragments = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * This does not notify the pager. Add all fragments before setAdapter, or call
     * notifyDataSetChanged afterwards.
     */
    public void addFragment(GalleryFragment fragment) {
        fragments.add(fragment);
    }

    public GalleryFragment getFragment(int position) {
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
}
