package com.pridevia.decoration.app;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the category title goes back to the main screen at that category's tab.
 */
class DetailTitleClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailTitleClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent data = new Intent();
        data.putExtra("position", activity.rank);
        activity.setResult(4578458, data);
        activity.finish();
    }
}
