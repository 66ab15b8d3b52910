/*
 * Support-library fragment base whose getTitle returns an empty string unless overridden.
 */
package com.pridevia.tourism.fragments.ir;

import android.support.v4.app.Fragment;

public class ContentFragmentBase extends Fragment {
    public ContentFragmentBase() {
    }

    public String getTitle() {
        return "";
    }
}
