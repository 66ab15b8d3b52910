package co.pridevia.cooking.fragments.adoff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.pridevia.cooking.R;

/**
 * Loading page of the ad pager: a spinner shown while the next page of ads is requested.
 */
public class MainTabFragment extends EmptyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
