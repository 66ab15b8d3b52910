/*
 * Shows a two-column grid of Category2 items; tapping one opens a dialog of its subcategories, and
 * each subcategory leads to GroupActivity. Data is requested by posting an ItemDetails event on
 * the app event bus. The onEvent handlers then react: a Marker2 shows the spinner, a
 * SettingsHolder fills the grid, and an ItemHolder reveals the error panel with its retry button.
 * The dialog is built in onAttach, before any view exists, and the bus registration lasts from
 * onCreateView to onDestroyView.
 */
package com.pridevia.lifestyle.fragments.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.ItemDetails;
import com.pridevia.lifestyle.holders.ItemHolder;
import com.pridevia.lifestyle.holders.Marker2;
import com.pridevia.lifestyle.holders.SettingsHolder;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.SubCategory2;
import com.pridevia.lifestyle.models.view.CategoryCompactView;
import com.pridevia.lifestyle.models.view.CategoryListView;
import com.pridevia.lifestyle.util.CategoryTheme;
import com.pridevia.lifestyle.util.LayoutUtils;

public class ComFragment extends CategoryFragmentBase2 implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Built once per attach and reused for every subcategory list. ComSubcategoryClickListener
     * also reads it to close it.
     */
    AlertDialog dialog;
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.error_layout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;
    private ListView listView;
    /**
     * Guard for loadDataOnce. The instance is retained across activity recreation, so the flag
     * stays set and a rotation does not repeat the request.
     */
    private boolean requested = false;

    public static ComFragment newInstance() {
        ComFragment f = new ComFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_view, container, false);
        // Must run before anything touches list, refreshLayout, errorLayout or retry, which stay
        // null until here.
        ButterKnife.bind(this, v);
        LayoutUtils.setRtl(v);
        // Paired with the unregister in onDestroyView, so bus events reach the fragment only while
        // its views are bound.
        LifestyleApp.getEventBus().register(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setColorSchemeResources(R.color.main, R.color.item_darkblue, R.color.highlight, R.color.midgray);
        // The pull gesture is off. The spinner is driven only by the onEvent handlers through
        // setRefreshing.
        refreshLayout.setEnabled(false);

        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Category2.class, CategoryListView.class)
                .listener(this)
                .into(list);
        // Two columns, so six categories fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(LifestyleApp.getAppContext(), 2);
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(LifestyleApp.getAppContext()).iconTextRes(R.string.ic_sync).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
    }

    @Override
    public void onDestroyView() {
        dialog.dismiss();
        super.onDestroyView();
        ButterKnife.unbind(this);
        LifestyleApp.getEventBus().unregister(this);
    }

    @Override
    public String getTitle() {
        return "Example Hub";
    }

    @Override
    public int getType() {
        return CategoryTheme.PRIDEVIA.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return CategoryTheme.PRIDEVIA.getSecondaryColor();
    }

    public void loadData() {
        // Nothing is returned; the grid fills only when a SettingsHolder event arrives.
        ItemDetails event = new ItemDetails();
        LifestyleApp.getEventBus().post(event);
    }

    public void loadDataOnce() {
        // Returns early after the first call, so repeated calls post at most one request. Retry
        // goes through loadData directly and ignores this flag.
        if (requested)
            return;
        loadData();
        requested = true;
    }

    public void onEvent(Marker2 event) {
        refreshLayout.setRefreshing(true);
    }

    public void onEvent(SettingsHolder event) {
        refreshLayout.setRefreshing(false);
        // addItems appends, so the items from each SettingsHolder event accumulate in the grid.
        adapter.addItems(event.getSettings().getItems());
    }

    public void onEvent(ItemHolder event) {
        refreshLayout.setRefreshing(false);
        // The error panel fades in, exposing the retry button.
        setErrorVisible(true);
    }

    @Override
    public void onViewEvent(int type, Object model, int i, View view) {
        // Only a Category2 with event type 1 opens the dialog; other models and types are ignored.
        if (model instanceof Category2) {
            if (type == 1) {
                Category2 cat = (Category2) model;
                showSubcategories(cat);
            }
        }
    }

    public void showSubcategories(final Category2 category) {
        // A new adapter replaces any earlier one on the dialog's ListView, so only this category's
        // subcategories show. Taps go to a listener that captures the category.
        io.nlopez.smartadapters.SmartAdapter.empty()
                .map(SubCategory2.class, CategoryCompactView.class)
                .listener(new ComSubcategoryClickListener(this, category))
                .into(listView)
                .addItems(category.getSubcategories());
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The dialog takes the attaching context for its theme, while the ListView uses the
        // application context wrapped by Calligraphy.
        AlertDialog.Builder    builder     = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        builder.setTitle("");
        listView = new ListView(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(LifestyleApp.getAppContext()));
        builder.setView(listView);
        builder.setCancelable(true);
        dialog = builder.create();

    }

    public void setErrorVisible(Boolean state) {
        if (errorLayout != null) {
            if (state) {
                // Fades in over 200 ms; the else branch fades out over 200 ms and sets the panel
                // GONE.
                Animation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(200);
                errorLayout.startAnimation(animation);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                Animation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(200);
                errorLayout.startAnimation(animation);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        // Hides the panel and always posts a new request, bypassing the requested flag.
        setErrorVisible(false);
        loadData();
    }
}
