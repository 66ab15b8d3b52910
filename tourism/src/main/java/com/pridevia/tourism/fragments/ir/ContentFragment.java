/*
 * Shows the fragment_about layout in a fragment built by a no-argument factory; the title stays
 * the base class's empty string.
 */
package com.pridevia.tourism.fragments.ir;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridevia.tourism.R;

public class ContentFragment extends ContentFragmentBase {
    public ContentFragment() {
    }

    public static ContentFragment newInstance() {
        return new ContentFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
