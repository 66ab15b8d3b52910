package com.pridevia.lifestyle.fragments.com;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridevia.lifestyle.R;

/**
 * The trailing "loading more" page that AdActivity appends while more ads can be loaded: a
 * spinner shown while the next page of ads is requested.
 */
public class LoadingFragment extends PlaceholderFragment {

    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_news, container, false);
    }
}
