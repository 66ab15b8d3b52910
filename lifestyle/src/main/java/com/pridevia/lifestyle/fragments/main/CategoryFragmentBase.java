/*
 * Shared base for paged news lists. A subclass's fetchPage posts a request and stores it in
 * currentEvent, and event-bus replies are compared with it by equals, so any other request's
 * events are ignored. A start event sets the loading flags and disables swipe refresh. A result
 * event appends non-empty items to the adapter and the items list, and adds a footer holder when
 * hasMultipleItems is true; an error event shows the error layout. Sort tabs and retry refetch,
 * and tapping an item opens DetailActivity with every loaded item.
 */
package com.pridevia.lifestyle.fragments.main;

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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.holders.CategoryClickEvent;
import com.pridevia.lifestyle.holders.Element2;
import com.pridevia.lifestyle.holders.ElementPair;
import com.pridevia.lifestyle.holders.ElementRef;
import com.pridevia.lifestyle.holders.ElementWrapper;
import com.pridevia.lifestyle.holders.SwipeDisableEvent;
import com.pridevia.lifestyle.holders.SwipeEnableEvent;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.models.SimpleHolder;
import com.pridevia.lifestyle.models.view.CategoryItemView;
import com.pridevia.lifestyle.models.view.NewsView;
import com.pridevia.lifestyle.util.LayoutUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public abstract class CategoryFragmentBase extends CategoryFragmentBase2
        implements RadioGroup.OnCheckedChangeListener, io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    public String category;
    @Bind({R.id.empty})
    public TextView empty;
    @Bind({R.id.error_label})
    public RelativeLayout errorLayout;
    /**
     * The request most recently set by a subclass's fetchPage; bus events whose element does not
     * equal it are dropped.
     */
    public Element2 currentEvent;
    @Bind({R.id.list})
    public RecyclerView list;
    /**
     * Page to request next, starting at 1; resetPaging returns it to 1, and a matching
     * CategoryClickEvent advances it.
     */
    public int pageNumber = 1;
    @Bind({R.id.refresh_layout})
    public SwipeRefreshLayout refreshLayout;
    @Bind({R.id.try_again_button})
    public FloatingActionButton retry;
    public String service;
    @Bind({R.id.sortTabs})
    public SegmentedGroup sortTabs;
    /**
     * Sort code sent with requests: 1 for the new tab, 3 for most and 2 for trending.
     */
    public int sortType = 1;
    /**
     * Lets loadInitialPage fetch only once per fragment instance, even after resetPaging.
     */
    private boolean initialLoadDone = false;
    /**
     * loading blocks further page requests while one runs, and loadingInProgress keeps swipe
     * enable and disable events from touching the refresh layout mid-load; resetPaging clears only
     * loading.
     */
    public boolean loading = false;
    private boolean loadingInProgress = false;
    /**
     * Footer row added after a page with hasMultipleItems; it is removed when the next non-first
     * request finishes or fails.
     */
    public SimpleHolder footer = null;
    /**
     * Every item loaded for the current sort, in order, passed as a whole to DetailActivity.
     */
    public ArrayList<NewsItem> items = new ArrayList();

    public CategoryFragmentBase() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = getArguments().getString("service");
        category = getArguments().getString("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        ButterKnife.bind(this, view);
        LayoutUtils.setRtl(view);
        // Pairs with the unregister in onDestroyView, so events arrive only while views are bound.
        LifestyleApp.getEventBus().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setLtr(sortTabs);
        sortTabs.setTintColor(getType());
        sortTabs.setOnCheckedChangeListener(this);
        refreshLayout.setColorSchemeResources(R.color.yellow_400, R.color.green_400, R.color.orange_400, R.color.cyan_400);
        refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(NewsItem.class, NewsView.class)
                .map(SimpleHolder.class, CategoryItemView.class)
                .listener(this)
                .into(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LifestyleApp.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(LifestyleApp.getAppContext())
                .iconTextRes(R.string.ic_sync)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25.0f)
                .build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        LifestyleApp.getEventBus().unregister(this);
    }

    /**
     * A request has started: rank 1 also shows the refresh spinner, while other ranks only set the
     * flags and disable swipe.
     */
    public void onEvent(ElementRef event) {
        if (!event.getElement().equals(currentEvent)) {
            return;
        }
        if (event.getElement().getRank() == 1) {
            loading = true;
            loadingInProgress = true;
            refreshLayout.setEnabled(false);
            refreshLayout.setRefreshing(true);
            return;
        }
        loading = true;
        loadingInProgress = true;
        refreshLayout.setEnabled(false);
    }

    /**
     * A request finished: rank 1 stops the spinner, and other ranks remove the previous footer
     * before new items are appended.
     */
    public void onEvent(ElementPair event) {
        if (!event.getElement().equals(currentEvent)) {
            return;
        }
        if (event.getElement().getRank() == 1) {
            loading = false;
            loadingInProgress = false;
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        } else {
            loading = false;
            loadingInProgress = false;
            refreshLayout.setEnabled(true);
            if (footer != null) {
                adapter.delItem(footer);
            }
        }
        // With a null model or a null item list nothing is added and the empty text is left as it
        // is.
        if (event.getModel() != null) {
            ArrayList<NewsItem> incoming = event.getModel().nonEmptyItems();
            if (incoming != null) {
                // A page with items is appended; the empty text appears only if nothing was loaded
                // before.
                if (incoming.size() > 0) {
                    empty.setVisibility(View.GONE);
                    adapter.addItems(incoming);
                    items.addAll(event.getModel().nonEmptyItems());
                    // The footer is built from currentEvent, the same element the
                    // CategoryClickEvent handler compares against.
                    if (event.getModel().hasMultipleItems()) {
                        footer = new SimpleHolder(currentEvent);
                        adapter.addItem(footer);
                        return;
                    }
                    return;
                } else if (items.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Empty here; subclasses build and post the request and set currentEvent, and
     * KeywordNewsFragment calls this first.
     */
    public void fetchPage() {
    }

    /**
     * Clears items and the adapter and goes back to page 1; loadingInProgress and currentEvent are
     * left unchanged.
     */
    public void resetPaging() {
        pageNumber = 1;
        items.clear();
        adapter.clearItems();
        loading = false;
    }

    public void loadInitialPage() {
        if (!initialLoadDone) {
            fetchPage();
            initialLoadDone = true;
        }
    }

    /**
     * Loads the next page for the current request unless one is already loading, so pageNumber 2
     * becomes 3 before fetchPage.
     */
    public void onEvent(CategoryClickEvent event) {
        if (event.getElement().equals(currentEvent) && !loading) {
            pageNumber++;
            fetchPage();
        }
    }

    /**
     * While a request is in progress, outside swipe toggles are ignored, so refresh stays disabled
     * during a load.
     */
    public void onEvent(SwipeEnableEvent event) {
        if (!loadingInProgress) {
            refreshLayout.setEnabled(true);
        }
    }

    public void onEvent(SwipeDisableEvent event) {
        if (!loadingInProgress) {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * The request failed: the flags are cleared as on success, the spinner or footer is removed
     * depending on rank, and the error layout fades in.
     */
    public void onEvent(ElementWrapper event) {
        if (event.getElement().equals(currentEvent)) {
            loading = false;
            loadingInProgress = false;
            refreshLayout.setEnabled(true);
            if (event.getElement().getRank() == 1) {
                refreshLayout.setRefreshing(false);
            } else if (footer != null) {
                adapter.delItem(footer);
            }
            setErrorVisible(true);
        }
    }

    @Override
    public void onViewEvent(int viewType, Object item, int position, View view) {
        // Only view event type 1111 opens the detail screen, which receives all loaded items, the
        // current request and the tapped position.
        if (viewType == 1111) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            bundle.putParcelable("loadEvent", currentEvent);
            bundle.putInt("visibleItem", position);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 0);
        }
    }

    /**
     * Fades the error layout in or out over 200 ms, and does nothing once the layout is unbound.
     */
    public void setErrorVisible(Boolean visible) {
        if (errorLayout != null) {
            if (visible) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(200);
                errorLayout.startAnimation(alphaAnimation);
                errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(200);
            errorLayout.startAnimation(alphaAnimation);
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the error and requests the same page again; pageNumber is not changed.
     */
    @OnClick({R.id.try_again_button})
    public void onTryAgainButtonClicked() {
        setErrorVisible(false);
        fetchPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter stays null until onViewCreated has run; after that, rows are redrawn on
        // every resume.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab sets its sort code, hides the error, clears the list and fetches page 1 again;
        // unknown ids are ignored.
        switch (checkedId) {
            case R.id.tbNew /*2131558602*/:
                sortType = 1;
                setErrorVisible(false);
                resetPaging();
                fetchPage();
                return;
            case R.id.tbMost /*2131558603*/:
                sortType = 3;
                setErrorVisible(false);
                resetPaging();
                fetchPage();
                return;
            case R.id.tbTrending /*2131558604*/:
                sortType = 2;
                setErrorVisible(false);
                resetPaging();
                fetchPage();
                return;
            default:
                return;
        }
    }
}
