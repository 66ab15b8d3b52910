/*
 * Empty support-library fragment with no members of its own, using only Fragment defaults.
 */
package com.pridevia.lifestyle.fragments.com;

import android.support.v4.app.Fragment;

public class PlaceholderFragment extends Fragment {
}
