/*
 * Empty support fragment; its public no-argument constructor lets the system recreate it.
 */
package com.pridevia.decoration.fragments.com;

import android.support.v4.app.Fragment;

public class PlainFragment extends Fragment {

    public PlainFragment() {
    }

}
