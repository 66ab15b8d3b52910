/*
 * Toggles the favourite state of a news item when its icon is clicked. A Star looked up by the
 * item's id decides the direction. If none is found, one is created from the item and the icon
 * gets the full glyph and colour; otherwise the Star is deleted and the icon gets the empty glyph
 * and grey. Each click then shows a short toast, reports action 1112 to the NewsView and posts a
 * NutritionHolder for the item on the application bus.
 */
package co.pridevia.cooking.models.view;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.Star;
import co.pridevia.cooking.wrapper.NutritionHolder;

class FavoriteClickListener implements android.view.View.OnClickListener {

    final News2 item;
    final NewsView view;

    FavoriteClickListener(NewsView newsview, News2 news2) {
        view = newsview;
        item = news2;
    }

    @Override
    public void onClick(View v) {
        // itemId is trimmed and parsed as an int, so a non-numeric id throws NumberFormatException
        // before anything changes.
        Star star = Star.findByNewsId(Integer.parseInt(item.itemId.trim()));
        if (star == null) {
            Star.fromRecord(item);
            view.fav.setIconColor(Color.parseColor("#ffc107"));
            view.fav.setIconTextRes(R.string.ic_fav_full);
            Toast.makeText(CookingApplication.getWrappedContext(), "\u0645\u0637\u0644\u0628 \u0628\u0647 \u067E\u06CC\u0634\u062E\u0648\u0627\u0646 \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062F .", Toast.LENGTH_SHORT).show();
        } else {
            star.delete();
            view.fav.setIconColor(Color.parseColor("#9e9e9e"));
            view.fav.setIconTextRes(R.string.ic_fav_empty);
            Toast.makeText(CookingApplication.getWrappedContext(), "\u0645\u0637\u0644\u0628 \u0627\u0632 \u067E\u06CC\u0634\u062E\u0648\u0627\u0646 \u0634\u0645\u0627 \u062D\u0630\u0641 \u0634\u062F .", Toast.LENGTH_SHORT).show();
        }
        view.notifyItemAction(1112);
        CookingApplication.getBus().post(new NutritionHolder(item));
    }
}
