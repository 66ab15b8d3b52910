/*
 * Fragment based on NewsFragmentBase that only shows the loading layout. newInstance returns a new
 * instance with no arguments, and onCreateView inflates fragment_loading without attaching it to
 * the container.
 */
package com.pridevia.decoration.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridevia.decoration.R;

public class NewsFragment2 extends NewsFragmentBase {

    public static NewsFragment2 newInstance() {
        NewsFragment2 fragment = new NewsFragment2();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loading, container, false);

        return rootView;
    }
}
