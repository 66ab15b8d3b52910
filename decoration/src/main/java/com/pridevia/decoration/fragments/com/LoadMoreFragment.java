package com.pridevia.decoration.fragments.com;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridevia.decoration.R;

/**
 * The trailing "loading more" page of the ad pager; selecting it asks for the next page.
 */
public class LoadMoreFragment extends PlainFragment {

    public static LoadMoreFragment newInstance() {
        return new LoadMoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }
}
