/*
 * Abstract base for the top-level screens. It requires a title and two int accessors, and it keeps
 * each instance across activity recreation.
 */
package com.pridevia.lifestyle.fragments.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class CategoryFragmentBase2 extends Fragment {

    public abstract int getType();
    public abstract int getCategory();
    public abstract String getTitle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
