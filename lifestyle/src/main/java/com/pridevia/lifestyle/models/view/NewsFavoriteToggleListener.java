/*
 * Toggles a news item's saved state from its heart icon. If a Star exists for the item's id, it is
 * deleted and the icon goes hollow; otherwise a Star is created from the item and the icon is
 * filled. Each case shows a short toast. Either way, the NewsView is then notified with action
 * 1112 and a FavoriteToggleEvent is posted.
 */
package com.pridevia.lifestyle.models.view;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.FavoriteToggleEvent;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.models.Star;

class NewsFavoriteToggleListener implements View.OnClickListener {

    final NewsView view;
    final NewsItem item;

    NewsFavoriteToggleListener(NewsView newsView, NewsItem newsItem) {
        view = newsView;
        item = newsItem;
    }

    @Override
    public void onClick(View v) {
        // The id is trimmed and parsed as an int; a non-numeric id throws NumberFormatException.
        Star star = Star.findByNewsId(Integer.parseInt(item.id.trim()));
        if (star == null) {
            Star.fromNewsItem(item);
            view.fav.setIconColor(Color.parseColor("#ffc107"));
            view.fav.setIconTextRes(R.string.ic_heart);
            Toast.makeText(LifestyleApp.getCalligraphyContext(),
                    "مطلب به پیشخوان شما اضافه شد .", Toast.LENGTH_SHORT).show();
        } else {
            //noinspection ResultOfMethodCallIgnored
            star.delete();
            view.fav.setIconColor(Color.parseColor("#9e9e9e"));
            view.fav.setIconTextRes(R.string.ic_heart_hollow);
            Toast.makeText(LifestyleApp.getCalligraphyContext(),
                    "مطلب از پیشخوان شما حذف شد .", Toast.LENGTH_SHORT).show();
        }
        view.notifyItemAction(1112);
        LifestyleApp.getEventBus().post(new FavoriteToggleEvent(item));
    }
}
