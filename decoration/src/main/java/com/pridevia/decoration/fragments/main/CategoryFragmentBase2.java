/*
 * Abstract base for fragments that supply a title plus a normal and a dark colour. onCreate keeps
 * the instance across configuration changes through setRetainInstance(true).
 */
package com.pridevia.decoration.fragments.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class CategoryFragmentBase2 extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public abstract String getTitle();

    public abstract int getColor();

    public abstract int getDarkColor();
}
