/*
 * Paged, sortable list of articles. Subclasses feed it by overriding loadData to build a Ranked
 * request, store it in loadEvent and post it on the app bus. Bus events equal to loadEvent then
 * drive the state: RankedSource marks the request as running, SiteEntry appends results and a
 * trailing loading row, RankedHolder shows the error layout, and RankedBox asks for the next page.
 * The sort tabs, the retry button and pull to refresh each restart loading through loadData.
 */
package com.pridevia.decoration.fragments.main;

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

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.data.Ranked;
import com.pridevia.decoration.data.RankedBox;
import com.pridevia.decoration.data.RankedHolder;
import com.pridevia.decoration.data.RankedSource;
import com.pridevia.decoration.data.SiteEntry;
import com.pridevia.decoration.data.AppBarExpandedEvent;
import com.pridevia.decoration.data.AppBarCollapsedEvent;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.ContentHolder;
import com.pridevia.decoration.models.view.ItemEventView;
import com.pridevia.decoration.models.view.NewsView;
import com.pridevia.decoration.settings.ViewUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public abstract class CategoryFragmentBase extends CategoryFragmentBase2 implements RadioGroup.OnCheckedChangeListener, io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    @Bind({R.id.empty})
    public TextView empty;
    @Bind({R.id.errorLayout})
    public RelativeLayout errorLayout;
    /**
     * Holds the last request a subclass posted. Each bus handler compares the incoming event's
     * request with it through equals and ignores events that do not match.
     */
    public Ranked loadEvent;
    @Bind({R.id.list})
    public RecyclerView list;
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    public String service;
    @Bind({R.id.refresh})
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set from RankedSource until SiteEntry or RankedHolder. While set, the app bar events cannot
     * re-enable pull to refresh. Unlike loading, resetPaging does not clear it.
     */
    private boolean requestActive;
    @Bind({R.id.retry})
    public FloatingActionButton retry;
    @Bind({R.id.sort})
    public SegmentedGroup sortTabs;
    /**
     * Articles loaded so far, in display order. Kept next to the adapter so the detail screen can
     * receive the whole list.
     */
    public ArrayList<Article> items = new ArrayList<>();
    private boolean initialLoadDone = false;
    /**
     * One-based page number read by subclasses in loadData. RankedBox increments it, and each
     * reset sets it back to 1.
     */
    public int page = 1;
    public String category;
    /**
     * Set by the tabs: 1 for tbNew, 2 for tbTrending, 3 for tbMost.
     */
    public int sortOrder = 1;
    /**
     * True between the start and end events of a request. onEvent(RankedBox) checks it so that no
     * further page is requested while one is in flight.
     */
    public boolean loading = false;
    /**
     * Row appended after a non-empty page while hasValidItems is true. The next request with a
     * rank other than 1 removes it when it finishes or fails.
     */
    public ContentHolder loadingFooter = null;

    public CategoryFragmentBase() {
        this.requestActive = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate, as the subclasses' newInstance methods do.
        // Otherwise getArguments returns null and this line throws.
        Bundle args = getArguments();
        service = args.getString("service");
        category = args.getString("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, rootView);
        ViewUtils.setRtl(rootView);
        // Paired with unregister in onDestroyView, so events only reach this fragment while its
        // bound views exist.
        DecorationApp.getBus().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setLtr(this.sortTabs);
        this.sortTabs.setTintColor(getColor());
        sortTabs.setOnCheckedChangeListener(this);
        this.refreshLayout.setColorSchemeResources(R.color.color_scheme_2_0, R.color.color_scheme_2_1, R.color.color_scheme_2_2, R.color.color_scheme_2_3);
        this.refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));

        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Article.class, NewsView.class)
                .map(ContentHolder.class, ItemEventView.class)
                .listener(this)
                .into(this.list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DecorationApp.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        this.retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(DecorationApp.getAppContext()).iconTextRes(R.string.ic_refresh).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0f).build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        DecorationApp.getBus().unregister(this);
    }

    public void onEvent(RankedSource event) {
        if (event.getRanked().equals(this.loadEvent)) {
            this.loading = true;
            this.requestActive = true;
            this.refreshLayout.setEnabled(false);
            // A rank of 1 shows the pull-to-refresh spinner. Other ranks rely on the loading row
            // already at the end of the list.
            if (event.getRanked().getRank() == 1) {
                this.refreshLayout.setRefreshing(true);
            }
        }
    }

    public void onEvent(SiteEntry event) {
        if (event.getRanked().equals(this.loadEvent)) {
            this.loading = false;
            this.requestActive = false;
            this.refreshLayout.setEnabled(true);
            if (event.getRanked().getRank() == 1) {
                this.refreshLayout.setRefreshing(false);
            } else if (this.loadingFooter != null) {
                this.adapter.delItem(this.loadingFooter);
            }
            if (event.getSite() != null) {
                ArrayList<Article> items = event.getSite().getValidItems();
                if (items != null) {
                    // Example: a page with 10 valid items hides the empty text, appends the items
                    // to both the adapter and items, and adds a new loading row if hasValidItems
                    // is true. An empty page shows the empty text only when nothing has been
                    // loaded yet. A null list changes nothing.
                    if (items.size() > 0) {
                        this.empty.setVisibility(View.GONE);
                        this.adapter.addItems(items);
                        this.items.addAll(event.getSite().getValidItems());
                        if (event.getSite().hasValidItems()) {
                            this.loadingFooter = new ContentHolder(this.loadEvent);
                            this.adapter.addItem(this.loadingFooter);
                        }
                    } else if (this.items.size() == 0) {
                        this.empty.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Hook for subclasses. This version sends nothing.
     */
    public void loadData() {
    }

    /**
     * Leaves loadingFooter and requestActive unchanged. loadData is not called here.
     */
    public void resetPaging() {
        this.page = 1;
        this.items.clear();
        this.adapter.clearItems();
        this.loading = false;
        setErrorVisible(false);
    }

    /**
     * Loads only on the first call for this instance. Later calls do nothing, even if that first
     * load failed.
     */
    public void ensureLoaded() {
        if (!this.initialLoadDone) {
            loadData();
            this.initialLoadDone = true;
        }
    }

    public void onEvent(RankedBox event) {
        if (event.getRanked().equals(this.loadEvent)) {
            // Skipped while a request runs, so RankedBox events during a load do not skip pages.
            // Example: with page 2 loaded and loading false, page becomes 3 before loadData runs.
            if (!this.loading) {
                this.page++;
                loadData();
            }
        }
    }

    public void onEvent(AppBarExpandedEvent event) {
        // While a request is active, the refresh control stays disabled whatever the app bar
        // state.
        if (!this.requestActive) {
            this.refreshLayout.setEnabled(true);
        }
    }

    public void onEvent(AppBarCollapsedEvent event) {
        if (!this.requestActive) {
            this.refreshLayout.setEnabled(false);
        }
    }

    public void onEvent(RankedHolder event) {
        if (event.getRanked().equals(this.loadEvent)) {
            this.loading = false;
            this.requestActive = false;
            this.refreshLayout.setEnabled(true);
            if (event.getRanked().getRank() == 1) {
                this.refreshLayout.setRefreshing(false);
            } else if (this.loadingFooter != null) {
                this.adapter.delItem(this.loadingFooter);
            }
            // Cleans up like SiteEntry but keeps the loaded items and shows the error layout with
            // its retry button.
            setErrorVisible(true);
        }
    }

    @Override
    public void onViewEvent(int type, Object model, final int position, View clickedView) {
        // Only type 1111 opens the detail screen. It receives the full items list, the current
        // request and the clicked position. The host activity starts it, so the result goes to the
        // activity.
        if (type == 1111) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", this.items);
            bundle.putParcelable("loadEvent", this.loadEvent);
            bundle.putInt("visibleItem", position);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 0);
        }
    }

    public void setErrorVisible(Boolean visible) {
        // errorLayout is null after unbinding, so calls from late events do nothing.
        if (errorLayout != null) {
            Animation animation;
            if (visible) {
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(200);
                errorLayout.startAnimation(animation);
                errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(200);
            errorLayout.startAnimation(animation);
            errorLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.retry})
    public void onTryAgainButtonClicked() {
        // Retries with the current page and sort, keeping what is already loaded.
        setErrorVisible(false);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.tbNew:
                this.sortOrder = 1;
                // resetPaging must run before loadData, so the new sort starts at page 1 with
                // empty lists.
                resetPaging();
                loadData();
                return;
            case R.id.tbMost:
                this.sortOrder = 3;
                resetPaging();
                loadData();
                return;
            case R.id.tbTrending:
                this.sortOrder = 2;
                resetPaging();
                loadData();
                return;
            // Any other checked id leaves the sort order and the list unchanged.
            default:
                return;
        }
    }
}
