/*
 * Support Fragment base whose getTitle returns an empty string unless a subclass overrides it.
 */
package com.pridevia.decoration.fragments.news;

import android.support.v4.app.Fragment;

public class NewsFragmentBase extends Fragment {

    public String getTitle() {
        return "";
    }

}
