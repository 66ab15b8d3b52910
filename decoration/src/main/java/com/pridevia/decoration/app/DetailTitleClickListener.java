package com.pridevia.decoration.app;

import android.view.View;

/**
 * A tap on the category title goes back to the list the reader was opened from.
 */
class DetailTitleClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailTitleClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
