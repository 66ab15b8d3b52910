/*
 * Shows the rows stored in the local ActiveAndroid Star table, newest first, each turned into a
 * News2 entry. The list is rebuilt from the database on every resume and whenever a
 * NutritionHolder event arrives on the bus. The bus registration lasts from onViewCreated to
 * onDestroyView. Tapping a News2 row opens DetailActivity with the whole list, and tapping a
 * RecordData row opens it with just that record's name.
 */
package co.pridevia.cooking.fragments.main;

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

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.app.DetailActivity;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.RecordData;
import co.pridevia.cooking.models.Star;
import co.pridevia.cooking.models.TextItem;
import co.pridevia.cooking.models.view.LinkView;
import co.pridevia.cooking.models.view.NewsView;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.wrapper.NutritionHolder;

import com.activeandroid.query.Select;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends CategoryFragmentBase2 implements ViewEventListener<Object> {
    /**
     * Both parameters are ignored, and the fragment carries no arguments.
     */
    public static DashboardFragment newInstance(String service, String category) {
        return new DashboardFragment();
    }

    public RecyclerMultiAdapter adapter;
    @Bind(R.id.list)
    public RecyclerView list;
    /**
     * Mirrors the adapter's News2 rows so the whole list can be passed to DetailActivity.
     */
    private ArrayList<News2> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_dashboard, container, false);
        ButterKnife.bind(this, view);
        LayoutUtils.setViewRtl(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CookingApplication.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CookingApplication.getBus().register(this);
        adapter = SmartAdapter.empty()
                .map(RecordData.class, LinkView.class)
                .map(TextItem.class, co.pridevia.cooking.models.view.TextView.class)
                .map(News2.class, NewsView.class)
                .listener(this)
                .recyclerAdapter();
        // Stable ids are requested before the adapter is attached, because RecyclerView.Adapter
        // refuses the change once observers are registered.
        adapter.setHasStableIds(true);
        list.setAdapter(adapter);
        GridLayoutManager llm = new GridLayoutManager(CookingApplication.getAppContext(), 2);
        // GridLayoutManager asks DashboardSpanSizeLookup how many of the two columns each row
        // spans.
        llm.setSpanSizeLookup(new DashboardSpanSizeLookup(this));
        list.setLayoutManager(llm);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void loadStars() {
        // Both the list and the adapter are cleared first, so repeated calls from resume and bus
        // events do not duplicate rows. With no stars, the list stays empty.
        items.clear();
        adapter.clearItems();
        // Ordered by the timestamp column, descending, so the most recent star comes first.
        List<Star> stars = new Select().from(Star.class).orderBy("timestamp DESC").execute();
        if (stars.size() > 0) {
            for (Star star : stars) {
                items.add(star.toRecord());
            }
            adapter.addItems(items);
        }
    }

    @Override
    public String getTitle() {
        return "نشان شده ها";
    }

    @Override
    public int getCategoryCode() {
        return ColorScheme.DASHBOARD.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        return ColorScheme.DASHBOARD.getDarkColor();
    }

    @Override
    public void onViewEvent(final int itemAdapterPosition, final Object item, final int viewId, final View view) {
        if (item instanceof News2) {
            // Only events reporting position 1111 open details, with viewId passed as the item to
            // show.
            if (itemAdapterPosition == 1111) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", items);
                bundle.putInt("visibleItem", viewId);
                intent.putExtras(bundle);
                // Started from the fragment itself, and onResume rebuilds the list when it comes
                // back.
                startActivityForResult(intent, 0);
            }
        } else if (item instanceof RecordData) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            // A RecordData row passes only its name, under the key "id".
            intent.putExtra("id", ((RecordData) item).name);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStars();
    }

    public void onEvent(NutritionHolder event) {
        loadStars();
    }
}
