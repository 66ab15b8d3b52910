/*
 * Lists the user's starred entries, read from the Star table newest first and converted to
 * NewsItems, in a two-column grid whose span sizes come from LinkSpanSizeLookup. The list is
 * rebuilt on every resume and on every FavoriteToggleEvent from the app event bus. A tap opens
 * DetailActivity. The items field mirrors the adapter so the whole list and the tapped position
 * can go to the detail screen.
 */
package com.pridevia.lifestyle.fragments.main;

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
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.holders.FavoriteToggleEvent;
import com.pridevia.lifestyle.models.Star;
import com.pridevia.lifestyle.models.Record;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.models.TextItem;
import com.pridevia.lifestyle.models.view.LinkView;
import com.pridevia.lifestyle.models.view.NewsView;
import com.pridevia.lifestyle.models.view.TextView;
import com.pridevia.lifestyle.util.CategoryTheme;
import com.pridevia.lifestyle.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends CategoryFragmentBase2 implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    @Bind(R.id.list)
    public RecyclerView list;
    /**
     * Holds the same NewsItems in the same order as the adapter, so adapter positions index
     * straight into it.
     */
    private ArrayList<NewsItem> items = new ArrayList<NewsItem>();

    public static DashboardFragment newInstance(String service, String category) {
        DashboardFragment f = new DashboardFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.grid_list_view, container, false);
        ButterKnife.bind(this, v);
        LayoutUtils.setRtl(v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LifestyleApp.getEventBus().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView.
        LifestyleApp.getEventBus().register(this);
        // recyclerAdapter() only builds the adapter. Stable ids are switched on before setAdapter
        // because RecyclerView rejects that change once the adapter has observers.
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Record.class, LinkView.class)
                .map(TextItem.class, TextView.class)
                .map(NewsItem.class, NewsView.class)
                .listener(this)
                .recyclerAdapter();
        adapter.setHasStableIds(true);
        list.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(LifestyleApp.getAppContext(), 2);
        // Reads each position's view type from the adapter assigned above. Record cells take one
        // column, and everything else takes the full two-column row.
        layoutManager.setSpanSizeLookup(new LinkSpanSizeLookup(this));
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    private void refreshStars() {
        // The mirror list and the adapter are emptied together so they stay in step; with no stars
        // the grid stays empty.
        items.clear();
        adapter.clearItems();
        // ActiveAndroid query over all Star rows, most recent timestamp first.
        List<Star> stars = new Select().from(Star.class).orderBy("timestamp DESC").execute();
        if (stars.size() > 0) {
            for (Star star : stars) {
                // Example: three stars give items 0 to 2 in newest-first order, and tapping the
                // second one passes visibleItem 1.
                items.add(star.toNewsItem());
            }
            adapter.addItems(items);
        }
    }

    @Override
    public String getTitle() {
        return "نشان شده ها";
    }

    @Override
    public int getType() {
        return CategoryTheme.DASHBOARD.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return CategoryTheme.DASHBOARD.getSecondaryColor();
    }

    @Override
    public void onViewEvent(int type, Object model, int position, View view) {
        if (model instanceof NewsItem) {
            // Only event type 1111 on a NewsItem opens the detail screen with the whole list;
            // other types are ignored.
            if (type == 1111) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", items);
                bundle.putInt("visibleItem", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        } else if (model instanceof Record) {
            // For a Record, any event type opens DetailActivity with the record's label as the id
            // extra.
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("id", ((Record) model).label);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume so changes made while the screen was hidden appear on return.
        refreshStars();
    }

    public void onEvent(FavoriteToggleEvent event) {
        // Rebuilds the list whenever a favourite is toggled while the fragment is registered.
        refreshStars();
    }
}
