package com.pridevia.tourism.fragments.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base class of the main fragments; retains its instance
 * across configuration changes.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as adapter and flags survive rotation, but onCreateView still runs again for
        // each new view.
        setRetainInstance(true);

    }

    /**
     * @return title of the fragment
     */
    public abstract String getTitle();

    /**
     * The implementations shown return a ThemeColor primary color.
     */
    public abstract int getNavigationId();

    /**
     * The implementations shown return a ThemeColor dark color.
     */
    public abstract int getTrackingId();

}
