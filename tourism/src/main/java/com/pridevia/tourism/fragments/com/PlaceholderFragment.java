/*
 * Empty support-library Fragment whose public no-argument constructor lets Android recreate it.
 */
package com.pridevia.tourism.fragments.com;

import android.support.v4.app.Fragment;

public class PlaceholderFragment extends Fragment {

	public PlaceholderFragment() {
	}

}
