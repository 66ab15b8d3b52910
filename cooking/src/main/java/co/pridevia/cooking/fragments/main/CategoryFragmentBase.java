/*
 * Base for paged, sortable news lists that reach the loader only through the application event
 * bus. A subclass's loadItems posts a request Entity and stores it in request; each bus reply is
 * compared to it with equals, so events for other requests are ignored. EntityHolder marks a
 * load's start, DishEntityPair delivers items, EntityProvider reports failure, and EntityWrapper
 * from the load-more row asks for the next page. The bus registration made in onCreateView is
 * undone in onDestroyView.
 */
package co.pridevia.cooking.fragments.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.app.DetailActivity;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.ResultWrapper;
import co.pridevia.cooking.models.view.NewsView;
import co.pridevia.cooking.models.view.PostItemView;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.wrapper.DisableRefreshEvent;
import co.pridevia.cooking.wrapper.DishEntityPair;
import co.pridevia.cooking.wrapper.EnableRefreshEvent;
import co.pridevia.cooking.wrapper.Entity;
import co.pridevia.cooking.wrapper.EntityHolder;
import co.pridevia.cooking.wrapper.EntityProvider;
import co.pridevia.cooking.wrapper.EntityWrapper;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;

public abstract class CategoryFragmentBase extends CategoryFragmentBase2 implements RadioGroup.OnCheckedChangeListener, ViewEventListener<Object> {
    @Bind(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    public RecyclerMultiAdapter adapter;
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.empty)
    public TextView empty;
    @Bind(R.id.sort_tabs)
    public SegmentedGroup sortTabs;
    /**
     * Every item shown so far across pages. It is kept apart from the adapter, which also holds
     * the load-more row, so the whole list can be passed to DetailActivity.
     */
    public ArrayList<News2> items = new ArrayList<>();
    /**
     * The latest request posted by loadItems; only bus events whose entity equals it are handled.
     */
    public Entity request;
    /**
     * Page number starting at 1. EntityWrapper increments it and reset sets it back to 1.
     */
    public int page = 1;

    /**
     * Sort code sent with each request: 1 for the sort_alpha tab, 2 for sort_discuss, 3 for
     * sort_view.
     */
    public int sortOrder = 1;
    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;

    /**
     * True while a page is loading; while it is set, EntityWrapper cannot start another page.
     */
    public boolean loading = false;
    /**
     * Set by loadOnce so that the automatic first load runs once per fragment instance.
     */
    private boolean autoLoaded = false;
    /**
     * The trailing load-more row currently in the adapter. It is removed when the next success or
     * failure for the request arrives.
     */
    public ResultWrapper loadMoreItem = null;
    public String service;
    public String category;
    /**
     * True from a load's start until its reply. While it is set, EnableRefreshEvent and
     * DisableRefreshEvent leave swipe-to-refresh alone.
     */
    private boolean busy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment must come from a factory
        // such as newInstance that sets these keys.
        this.service = getArguments().getString("service");
        this.category = getArguments().getString("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_category, container, false);
        ButterKnife.bind(this, view);
        LayoutUtils.setViewRtl(view);
        // Paired with the unregister in onDestroyView, so bus events arrive only while the view
        // and its @Bind fields exist.
        CookingApplication.getBus().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment view is set right-to-left above, and the segmented sort tabs are switched
        // back to left-to-right here.
        LayoutUtils.setViewLtr(sortTabs);
        sortTabs.setTintColor(getCategoryCode());
        sortTabs.setOnCheckedChangeListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3, R.color.refresh_progress_4);
        refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));
        // Two row types: News2 items, and the ResultWrapper load-more row.
        adapter = SmartAdapter.empty()
                .map(News2.class, NewsView.class)

                .map(ResultWrapper.class, PostItemView.class)
                .listener(this)
                .into(list);
        LinearLayoutManager llm = new LinearLayoutManager(CookingApplication.getAppContext());
        list.setLayoutManager(llm);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        retry.setImageDrawable(
                new com.github.johnkil.print.PrintDrawable.Builder(CookingApplication.getAppContext())
                        .iconTextRes(R.string.ic_refresh)
                        .iconColor(Color.parseColor("#ffffff"))
                        .iconSizeDp(25.0F)
                        .build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        CookingApplication.getBus().unregister(this);
    }

    public void onEvent(final EntityHolder event) {
        Entity result = event.getEntity();
        // Start of a load for this request. Swipe-to-refresh is disabled for the duration, and the
        // spinner is shown only when the entity id is 1.
        if (result.equals(request)) {
            loading = true;
            busy = true;
            refreshLayout.setEnabled(false);
            if (result.getId() == 1) {
                refreshLayout.setRefreshing(true);
            }
        }
    }


    public void onEvent(final DishEntityPair event) {
        Entity result = event.getEntity();
        if (result.equals(request)) {
            loading = false;
            busy = false;
            refreshLayout.setEnabled(true);
            // A reply with id 1 stops the pull spinner. Any other reply removes the load-more row
            // that triggered it before new rows are appended.
            if (result.getId() == 1) {
                refreshLayout.setRefreshing(false);
            } else {
                if (loadMoreItem != null) {
                    adapter.delItem(loadMoreItem);
                }
            }
            if (event.getDish() != null) {
                ArrayList<News2> events = event.getDish().getValidItems();
                if (events != null) {
                    // For a non-empty page, the empty label is hidden and the rows go to both the
                    // adapter and items. After two pages of 10 rows each, items holds 20 in load
                    // order.
                    if (events.size() > 0) {
                        empty.setVisibility(View.GONE);
                        adapter.addItems(events);
                        items.addAll(event.getDish().getValidItems());
                        // Append a row that requests the next page
                        if (event.getDish().hasValidFirstItem()) {
                            loadMoreItem = new ResultWrapper(request);
                            adapter.addItem(loadMoreItem);
                        }
                    } else if (items.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    // Subclasses build and post the load request
    public void loadItems() {
    }

    /**
     * Clears paging state, the list and a shown error. Callers follow it with loadItems.
     */
    public void reset() {
        page = 1;
        items.clear();
        adapter.clearItems();
        // busy and loadMoreItem are left as they are; clearItems has already removed the load-more
        // row from the adapter.
        loading = false;
        setErrorLayoutVisible(false);
    }


    /**
     * Calls loadItems on the first call only; every later call does nothing.
     */
    public void loadOnce() {
        if (!autoLoaded) {
            loadItems();
            autoLoaded = true;
        }
    }

    public void onEvent(final EntityWrapper event) {
        Entity result = event.getEntity();
        // A load-more event for this request is ignored while a page is loading. Otherwise it
        // moves page forward, for example from 2 to 3, and loads that page.
        if (result.equals(request)) {
            if (!loading) {
                page++;
                loadItems();
            }
        }
    }

    /**
     * Outside requests to toggle refresh take effect only when no load is in progress.
     */
    public void onEvent(final EnableRefreshEvent event) {
        if (!busy) {
            refreshLayout.setEnabled(true);
        }
    }

    public void onEvent(final DisableRefreshEvent event) {
        if (!busy) {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Failure reply: it runs the same cleanup as a success reply, then shows the error layout with
     * its retry button. Rows already loaded stay in the list.
     */
    public void onEvent(EntityProvider event) {
        Entity result = event.getEntity();
        if (result.equals(request)) {
            loading = false;
            busy = false;
            refreshLayout.setEnabled(true);
            if (result.getId() == 1) {
                refreshLayout.setRefreshing(false);
            } else {
                if (loadMoreItem != null) {
                    adapter.delItem(loadMoreItem);
                }
            }
            setErrorLayoutVisible(true);
        }
    }

    @Override
    public void onViewEvent(final int itemAdapterPosition, final Object item, final int viewId, final View view) {
        // Only events reporting position 1111 open details. DetailActivity receives the whole
        // items list, the current request, and viewId as the item to show, and the activity starts
        // it so the result goes to the activity.
        if (itemAdapterPosition == 1111) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            bundle.putParcelable("loadEvent", request);
            bundle.putInt("visibleItem", viewId);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab sets its sort code, clears all state and reloads from page 1; any other id is
        // ignored.
        switch (checkedId) {
            case R.id.sort_alpha:
                sortOrder = 1;
                reset();
                loadItems();
                break;
            case R.id.sort_view:
                sortOrder = 3;
                reset();
                loadItems();
                break;
            case R.id.sort_discuss:
                sortOrder = 2;
                reset();
                loadItems();
                break;
        }
    }

    public void setErrorLayoutVisible(Boolean visible) {
        // Does nothing when the layout is not bound.
        if (errorLayout == null) {
            return;
        }
        if (visible) {
            // Fades in or out over 200 ms.
            Animation a = new AlphaAnimation(0.00f, 1.00f);
            a.setDuration(200);
            errorLayout.startAnimation(a);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            Animation a = new AlphaAnimation(1.00f, 0.00f);
            a.setDuration(200);
            errorLayout.startAnimation(a);
            errorLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        setErrorLayoutVisible(false);
        loadItems();
    }

    @Override
    public void onResume() {
        // Rebinds every row when the fragment resumes; the adapter is null until the view is first
        // created.
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
