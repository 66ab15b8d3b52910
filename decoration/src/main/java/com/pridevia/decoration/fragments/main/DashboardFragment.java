/*
 * Shows starred articles read from the local Star table, newest first, in a two-column grid.
 * LinkView rows take one column and every other row takes the full width. The list is rebuilt on
 * every onResume and on each RequestHolder bus event, which the fragment hears only between
 * onViewCreated and onDestroyView. Tapping an article opens DetailActivity with the whole starred
 * list and the tapped position.
 */
package com.pridevia.decoration.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.data.RequestHolder;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.Record;
import com.pridevia.decoration.models.Star;
import com.pridevia.decoration.models.TextItem;
import com.pridevia.decoration.models.view.LinkView;
import com.pridevia.decoration.models.view.NewsView;
import com.pridevia.decoration.models.view.TextView;
import com.pridevia.decoration.settings.ColorScheme;
import com.pridevia.decoration.settings.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends CategoryFragmentBase2 implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {

    @Bind(R.id.list)
    public RecyclerView list;

    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    /**
     * Mirrors the adapter's contents, since reloadStarred fills both together. That makes an
     * adapter position also an index into this list.
     */
    private ArrayList<Article> starredItems = new ArrayList<>();

    public static DashboardFragment newInstance(String param1, String param2) {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, v);
        ViewUtils.setRtl(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DecorationApp.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with getBus().unregister(this) in onDestroyView, so onEvent only reloads while list and
        // adapter exist.
        DecorationApp.getBus().register(this);
        // The mapping order fixes the view types that DashboardSpanSizeLookup checks, so
        // reordering these lines changes which rows take one column.
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Record.class, LinkView.class)
                .map(TextItem.class, TextView.class)
                .map(Article.class, NewsView.class)
                .listener(this)
                .recyclerAdapter();

        adapter.setHasStableIds(true);
        list.setAdapter(adapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(DecorationApp.getAppContext(), 2);
        mLayoutManager.setSpanSizeLookup(new DashboardSpanSizeLookup(this));
        list.setLayoutManager(mLayoutManager);

        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Clears both the backing list and the adapter first, so with no stars the grid ends empty
     * rather than keeping old rows. Example: Star rows with timestamps 30, 20 and 10 appear in
     * that order as three Articles.
     */
    private void reloadStarred() {

        starredItems.clear();

        adapter.clearItems();

        List<Star> starredArticles = new Select()
                .from(Star.class)
                .orderBy("timestamp DESC")
                .execute();

        if (starredArticles.size() > 0) {
            for (Star star : starredArticles) {
                starredItems.add(star.toArticle());
            }
            adapter.addItems(starredItems);
        }
    }

    @Override
    public String getTitle() {
        return "\u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0647\u0627";
    }

    @Override
    public int getColor() {
        return ColorScheme.DASHBOARD.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.DASHBOARD.getDarkColor();
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        if (item instanceof Article) {
            // Only event type 1111 from an article opens details. starredItems itself is sent,
            // with the tapped position under "visibleItem".
            if (type == 1111) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", starredItems);
                bundle.putInt("visibleItem", position);
                intent.putExtras(bundle);

                startActivityForResult(intent, 0);
            }
        } else if (item instanceof Record) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("id", ((Record) item).label);
            startActivityForResult(intent, 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up stars that changed while the fragment was not
        // resumed.
        reloadStarred();
    }

    /**
     * Any RequestHolder triggers a full reload; its contents are not read.
     */
    public void onEvent(RequestHolder requestHolder) {
        reloadStarred();
    }

}
