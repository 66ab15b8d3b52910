package com.pridevia.lifestyle.fragments.com;

/**
 * The trailing "loading more" page that AdActivity appends while more ads can be loaded.
 */
public class LoadingFragment extends PlaceholderFragment {

    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }
}
