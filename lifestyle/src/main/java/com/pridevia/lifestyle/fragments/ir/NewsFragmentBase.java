/*
 * Base fragment for news pages whose source URL defaults to an empty string.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.support.v4.app.Fragment;

public class NewsFragmentBase extends Fragment {
    public NewsFragmentBase() {
    }

    public String getSourceUrl() {
        return "";
    }
}
