/*
 * List page that asks for the newest ads. Each load builds a Note from the inherited sort order
 * and page, stores it in the inherited loadEvent and posts it on the app bus.
 */
package com.pridevia.decoration.fragments.com;

import android.os.Bundle;
import android.view.View;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Note;
import com.pridevia.decoration.models.Category2;
import com.pridevia.decoration.models.ItemPayload;

public class NewestAdFragment extends AdListFragmentBase {

    public NewestAdFragment() {
    }

    /**
     * Category and subcategory travel in the arguments bundle, so they come back when the system
     * recreates the fragment.
     */
    public static NewestAdFragment newInstance(Category2 category, ItemPayload subcategory) {
        NewestAdFragment fragment = new NewestAdFragment();
        Bundle args = new Bundle();
        args.putParcelable("category",category);
        args.putParcelable("subcategory",subcategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void startLoading() {
        super.startLoading();
        loadEvent=new Note(sortOrder, page);
        DecorationApp.getBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle() {
        return "جدیدترین";
    }
}
