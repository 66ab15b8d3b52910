package com.pridevia.tourism.models.view;

import android.content.Context;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.ValueHolder;
import com.pridevia.tourism.models.ListProgress;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * The last row of a news list: a spinner. Showing it asks for the next page by posting its
 * request in a ValueHolder.
 */
public class ListProgressView extends BindableFrameLayout<ListProgress> {

    public ListProgressView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_progress;
    }

    @Override
    public void bind(ListProgress progress) {
        App.getBus().post(new ValueHolder(progress.request));
    }
}
