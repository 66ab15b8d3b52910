/*
 * Fragment that only inflates the news page layout, without attaching it to the container, and
 * keeps the base class's empty source URL.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridevia.lifestyle.R;

public class NewsPageFragment extends NewsFragmentBase {
    public static NewsPageFragment newInstance() {
        return new NewsPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_news, container, false);
    }
}
