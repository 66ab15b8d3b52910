/*
 * Click handler bound to one Banner2 model; a tap passes the search activity and that model to
 * Banner2.open.
 */
package co.pridevia.cooking.app;

import android.view.View;

import co.pridevia.cooking.models.Banner2;

class SearchModelClickListener implements View.OnClickListener {
    final SearchActivity activity ;

    final Banner2 model ;

    SearchModelClickListener(SearchActivity activity, Banner2 model) {
        this.activity = activity ;

        this.model = model ;
    }

    @Override
    public void onClick(View v) {
        Banner2.open(activity, model) ;
    }
}
