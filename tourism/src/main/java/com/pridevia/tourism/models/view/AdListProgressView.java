package com.pridevia.tourism.models.view;

import android.content.Context;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.ItemHolder;
import com.pridevia.tourism.models.AdListProgress;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * The last row of an ad list: a spinner. Showing it asks for the next page by posting its request
 * in an ItemHolder.
 */
public class AdListProgressView extends BindableFrameLayout<AdListProgress> {

    public AdListProgressView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_progress;
    }

    @Override
    public void bind(AdListProgress progress) {
        App.getBus().post(new ItemHolder(progress.request));
    }
}
