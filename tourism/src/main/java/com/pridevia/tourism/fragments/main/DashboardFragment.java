/*
 * Lists starred items read from the local database as a grid. loadStarredNews queries every Star
 * row newest first, converts each to News and refills both the adapter and starredNews, so the two
 * stay in the same order. It runs on every resume and whenever a NewsHolder event arrives, and the
 * fragment listens on the bus only while its view exists. Tapping a news row hands the whole
 * starred list and the tapped position to DetailActivity.
 */
package com.pridevia.tourism.fragments.main;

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
import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.data.NewsHolder;
import com.pridevia.tourism.models.Link;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.models.Star;
import com.pridevia.tourism.models.Text;
import com.pridevia.tourism.models.view.LinkView;
import com.pridevia.tourism.models.view.NewsView;
import com.pridevia.tourism.models.view.TextView;
import com.pridevia.tourism.util.RtlUtils;
import com.pridevia.tourism.util.ThemeColor;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    @Bind(R.id.list) public RecyclerView list;
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Mirrors the adapter's rows index for index; onViewEvent passes it to DetailActivity with the
     * tapped position.
     */
    private ArrayList<News> starredNews = new ArrayList<>();

    public DashboardFragment() {
    }

    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        RtlUtils.setRtlView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register(this) call in onViewCreated and done before the views are unbound.
        App.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        App.getBus().register(this);

        // adapter
        adapter =  io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Link.class, LinkView.class)
                .map(Text.class, TextView.class)
                .map(News.class, NewsView.class)
                .listener(this)
                .recyclerAdapter();
        // Tells the RecyclerView that item ids stay stable across changes.
        adapter.setHasStableIds(true);
        list.setAdapter(adapter);

        // layout manager
        GridLayoutManager llm = new GridLayoutManager(App.getAppContext(),2);
        // The span lookup gives link rows one column and every other type the full two.
        llm.setSpanSizeLookup(new DashboardSpanSizeLookup(this));
        list.setLayoutManager(llm);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Clears first so a reload replaces the rows rather than appending to them. With no stars the
     * adapter is simply left empty.
     */
    private void loadStarredNews() {
        starredNews.clear();
        adapter.clearItems();
        List<Star> starList = new Select()
                .from(Star.class)
                .orderBy("timestamp DESC")
                .execute();
        if(starList.size() > 0) {
            // Each Star becomes a News via toNews; the query's ordering (timestamp DESC) puts the
            // most recently starred first.
            for (Star star : starList) starredNews.add(star.toNews());
            adapter.addItems(starredNews);
        }
    }

    @Override
    public String getTitle() {
        return "نشان شده ها";
    }

    @Override
    public int getNavigationId() {
        return ThemeColor.DASHBOARD.getPrimaryColor();
    }

    @Override
    public int getTrackingId() {
        return ThemeColor.DASHBOARD.getDarkColor();
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        if (item instanceof News) {
            // Only event type 1111 on a news row opens the detail screen; other types do nothing.
            if (type == 1111) {
                Intent intent = new Intent(this.getActivity(), DetailActivity.class);
                Bundle extras = new Bundle();
                // The full list plus the position lets DetailActivity open at the tapped item,
                // e.g. position 2 shows the third starred news.
                extras.putParcelableArrayList("items", starredNews);
                extras.putInt("visibleItem", position);
                intent.putExtras(extras);
                startActivityForResult(intent, 0);
            }

        } else if (item instanceof Link) {
            Intent intent = new Intent(this.getActivity(), DetailActivity.class);
            // Link rows pass only their id instead of a list.
            intent.putExtra("id", ((Link) item).id);
            startActivityForResult(intent, 0);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up stars added or removed while another screen was in front.
        loadStarredNews();
    }

    public void onEvent(NewsHolder newsHolder) {
        // Any NewsHolder on the bus triggers a full reload from the database.
        loadStarredNews();
    }


}
