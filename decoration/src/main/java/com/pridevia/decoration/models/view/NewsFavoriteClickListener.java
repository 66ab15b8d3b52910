/*
 * Toggles whether an article is starred. If no Star exists for its id, one is created from the
 * article and the icon turns full and amber. Otherwise the Star is deleted and the icon reverts to
 * empty and grey. A toast confirms either way, then the listener reports action 1112 and posts a
 * RequestHolder for the article on the event bus.
 */
package com.pridevia.decoration.models.view;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.RequestHolder;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Star;

class NewsFavoriteClickListener implements View.OnClickListener {

    final NewsView view;
    final Article item;

    NewsFavoriteClickListener(NewsView view, Article item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The id is trimmed before parsing, so "42 " matches the Star for 42; a non-numeric id
        // throws NumberFormatException.
        Star star = Star.findByNewsId(Integer.parseInt(item.id.trim()));
        if (star == null) {
            Star.fromArticle(item);

            view.fav.setIconColor(Color.parseColor("#ffc107"));
            view.fav.setIconTextRes(R.string.ic_fav_full);

            Toast.makeText(DecorationApp.getCalligraphyContext(), "مطلب به پیشخوان شما اضافه شد .", Toast.LENGTH_SHORT).show();
        } else {
            star.delete();

            view.fav.setIconColor(Color.parseColor("#9e9e9e"));
            view.fav.setIconTextRes(R.string.ic_fav_empty);

            Toast.makeText(DecorationApp.getCalligraphyContext(), "مطلب از پیشخوان شما حذف شد .", Toast.LENGTH_SHORT).show();
        }

        // Runs after the Star change and icon update in both branches.
        view.notifyItemAction(1112);

        DecorationApp.getBus().post(new RequestHolder(item));
    }

}
