/*
 * Base for paged news-list fragments that talk to the loader only through the App event bus. A
 * subclass's loadPage posts a BaseValue request and stores it in loadRequest. Replies come back as
 * BaseRef when a load starts, NewsBase with results and BaseItem on failure, and each handler acts
 * only when the reply's value equals loadRequest. Results are appended to both the adapter and
 * items, with a ListProgress row at the end when more pages exist. A matching ValueHolder advances
 * page, and sort changes reset the list before loading again.
 */
package com.pridevia.tourism.fragments.main;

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

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.data.BaseItem;
import com.pridevia.tourism.data.BaseRef;
import com.pridevia.tourism.data.BaseValue;
import com.pridevia.tourism.data.NewsBase;
import com.pridevia.tourism.data.RefreshDisableEvent;
import com.pridevia.tourism.data.RefreshEnableEvent;
import com.pridevia.tourism.data.ValueHolder;
import com.pridevia.tourism.models.ListProgress;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.models.view.ListProgressView;
import com.pridevia.tourism.models.view.NewsView;
import com.pridevia.tourism.util.RtlUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public abstract class CategoryFragmentBase extends BaseFragment implements RadioGroup.OnCheckedChangeListener, io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    @Bind({R.id.news_empty})
    public TextView empty;
    @Bind({R.id.new_error})
    public RelativeLayout errorLayout;
    /**
     * Request last sent. Subclasses set it in loadPage, every incoming reply is compared with it,
     * and it is passed to DetailActivity.
     */
    public BaseValue loadRequest;
    /**
     * News shown in the adapter, in the same order. Adapter positions of News rows match indexes
     * here as long as the ListProgress row stays last, which onViewEvent relies on.
     */
    public ArrayList<News> items = new ArrayList();
    @Bind({R.id.main_list})
    public RecyclerView list;
    /**
     * Set by the BaseRef start event and cleared by a result or failure. While true, a ValueHolder
     * cannot start another page.
     */
    public boolean loading = false;
    public String category;
    /**
     * 1-based page number, set back to 1 by reset and incremented by onEvent(ValueHolder).
     */
    public int page = 1;
    /**
     * Trailing row added when more pages exist, built with the request it belongs to, so the next
     * result or failure can remove it.
     */
    public ListProgress progressItem = null;
    @Bind({R.id.news_refresh_layout})
    public SwipeRefreshLayout refreshLayout;
    @Bind({R.id.news_retry})
    public FloatingActionButton retry;
    public String service;
    /**
     * Sort key for requests, set by onCheckedChanged.
     */
    public int sortType = 1;
    @Bind({R.id.segmented})
    public SegmentedGroup sortTabs;
    /**
     * Makes loadFirstPage start a load at most once per fragment object.
     */
    private boolean initialLoadStarted = false;
    /**
     * True while a load runs, so RefreshEnableEvent and RefreshDisableEvent cannot toggle the
     * swipe gesture mid-load.
     */
    private boolean refreshing = false;

    public CategoryFragmentBase() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so instances need a factory that sets service and
        // category, as AllFragment2.newInstance does.
        this.service = this.getArguments().getString("service");
        this.category = this.getArguments().getString("category");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        RtlUtils.setRtlView(view);
        // Paired with unregister in onDestroyView, so the handlers below, which touch bound views,
        // run only while the view exists.
        App.getBus().register(this);
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RtlUtils.setLtrLayout(this.sortTabs);
        this.sortTabs.setTintColor(this.getNavigationId());
        this.sortTabs.setOnCheckedChangeListener(this);
        this.refreshLayout.setColorSchemeResources(R.color.base_color, R.color.red_color, R.color.orange_color, R.color.green_color);
        this.refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));
        // News rows and the ListProgress row share one adapter, and clicks come back to
        // onViewEvent.
        this.adapter = io.nlopez.smartadapters.SmartAdapter.empty().map(News.class, NewsView.class).map(ListProgress.class, ListProgressView.class).listener(this).into(this.list);
        LinearLayoutManager manager = new LinearLayoutManager(App.getAppContext());
        this.list.setLayoutManager(manager);
        this.list.setHasFixedSize(true);
        this.list.setItemAnimator(new DefaultItemAnimator());
        this.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.retry.setImageDrawable((new com.github.johnkil.print.PrintDrawable.Builder(App.getAppContext())).iconTextRes(R.string.ic_retry).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
    }

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App.getBus().unregister(this);
    }

    public void onEvent(BaseRef event) {
        // The swipe gesture is disabled for any matching load. Only a value with id 1 also shows
        // the swipe spinner.
        if(event.getValue().equals(this.loadRequest)) {
            this.loading = true;
            this.refreshing = true;
            this.refreshLayout.setEnabled(false);
            if(event.getValue().getId() == 1) {
                this.refreshLayout.setRefreshing(true);
            }
        }

    }

    public void onEvent(NewsBase event) {
        if(event.getValue().equals(this.loadRequest)) {
            this.loading = false;
            this.refreshing = false;
            this.refreshLayout.setEnabled(true);
            // Id 1 stops the spinner. Any other id instead removes the ListProgress row left by
            // the previous page.
            if(event.getValue().getId() == 1) {
                this.refreshLayout.setRefreshing(false);
            } else if(this.progressItem != null) {
                this.adapter.delItem(this.progressItem);
            }

            // A null news object or a null item list changes nothing beyond the flags above. An
            // empty page shows the empty notice only if nothing was loaded before, so an empty
            // later page leaves the list unchanged.
            if(event.getNews() != null) {
                ArrayList<News> items = event.getNews().getItems();
                if (items != null) {
                    if (items.size() > 0) {
                        this.adapter.addItems(items);
                        this.items.addAll(event.getNews().getItems());
                        // A fresh ListProgress row goes last, tied to the current request.
                        if (event.getNews().hasMore()) {
                            this.progressItem = new ListProgress(this.loadRequest);
                            this.adapter.addItem(this.progressItem);
                        }
                    } else if (this.items.size() == 0) {
                        this.empty.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    /**
     * Does nothing here. Subclasses override it to build and post loadRequest, as AllFragment2
     * does after calling super.
     */
    public void loadPage() {
    }

    /**
     * Clears loading but leaves refreshing and loadRequest unchanged.
     */
    public void reset() {
        this.page = 1;
        this.items.clear();
        this.adapter.clearItems();
        this.empty.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.GONE);
        this.loading = false;
    }

    public void loadFirstPage() {
        // The flag is set only after loadPage returns, so an exception there leaves a later call
        // free to try again.
        if(!this.initialLoadStarted) {
            this.loadPage();
            this.initialLoadStarted = true;
        }

    }

    public void onEvent(ValueHolder event) {
        // Ignored while a load runs. For example, with page 2 loaded and loading false, page
        // becomes 3 and loadPage posts a new request.
        if(event.getValue().equals(this.loadRequest) && !this.loading) {
            ++this.page;
            this.loadPage();
        }

    }

    public void onEvent(RefreshEnableEvent event) {
        if(!this.refreshing) {
            this.refreshLayout.setEnabled(true);
        }

    }

    public void onEvent(RefreshDisableEvent event) {
        if(!this.refreshing) {
            this.refreshLayout.setEnabled(false);
        }

    }

    public void onEvent(BaseItem event) {
        // Failure gets the same cleanup as a result, then the error layout appears. page is not
        // rolled back, so a retry asks for the same page number.
        if(event.getValue().equals(this.loadRequest)) {
            this.loading = false;
            this.refreshing = false;
            this.refreshLayout.setEnabled(true);
            if(event.getValue().getId() == 1) {
                this.refreshLayout.setRefreshing(false);
            } else if(this.progressItem != null) {
                this.adapter.delItem(this.progressItem);
            }

            this.setErrorVisible(true);
        }

    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Action 1111 opens DetailActivity with all loaded items, the current request and the
        // clicked position. The activity starts it, so the result is delivered to the activity,
        // not to this fragment.
        if(actionId == 1111) {
            Intent intent = new Intent(this.getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", this.items);
            bundle.putParcelable("loadEvent", this.loadRequest);
            bundle.putInt("visibleItem", position);
            intent.putExtras(bundle);
            this.getActivity().startActivityForResult(intent, 0);
        }

    }

    public void setErrorVisible(Boolean visible) {
        // errorLayout is null before binding and after unbind, and the call then does nothing.
        if(this.errorLayout != null) {
            if(visible.booleanValue()) {
                AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
                fadeIn.setDuration(200L);
                this.errorLayout.startAnimation(fadeIn);
                this.errorLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setDuration(200L);
                this.errorLayout.startAnimation(fadeOut);
                this.errorLayout.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.news_retry})
    public void onTryAgainButtonClicked() {
        // loadPage reruns with the same page, sort and category.
        this.setErrorVisible(false);
        this.loadPage();
    }

    public void onResume() {
        super.onResume();
        // adapter is null only before the first onViewCreated.
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each tab sets sortType, clears the list and loads page 1. For example, sort2 sends 3 and
        // sort3 sends 2.
        switch(i) {
            case R.id.sort1:
                this.sortType = 1;
                this.reset();
                this.loadPage();
                break;
            case R.id.sort2:
                this.sortType = 3;
                this.reset();
                this.loadPage();
                break;
            case R.id.sort3:
                this.sortType = 2;
                this.reset();
                this.loadPage();
        }

    }
}
