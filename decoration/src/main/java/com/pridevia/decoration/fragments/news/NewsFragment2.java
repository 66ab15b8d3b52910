package com.pridevia.decoration.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NewsFragment2 extends NewsFragmentBase {

    public static NewsFragment2 newInstance() {
        NewsFragment2 fragment = new NewsFragment2();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2130968634, container, false);

        return rootView;
    }
}
