package co.pridevia.cooking.fragments.adoff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.pridevia.cooking.R;

/**
 * The trailing "load more" page that AdActivity appends while more ads can be loaded: a spinner
 * shown while the next page of ads is requested.
 */
public class LoadMoreFragment extends EmptyFragment {

    public static LoadMoreFragment newInstance() {
        return new LoadMoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
