/*
 * Shows a two-column grid of categories, driven entirely by events on the app bus. requestData
 * posts a Unit request; then CategoriesLoadingEvent turns the spinner on, ItemHolder delivers
 * categories, and UnitHolder fades in the error layout with its retry button. Tapping a category
 * opens a dialog, built in onAttach, that lists its subcategories, and
 * ComFragmentItemClickListener handles the pick. The fragment is on the bus only between
 * onCreateView and onDestroyView.
 */
package com.pridevia.decoration.fragments.main;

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
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.ItemHolder;
import com.pridevia.decoration.data.CategoriesLoadingEvent;
import com.pridevia.decoration.data.Unit;
import com.pridevia.decoration.data.UnitHolder;
import com.pridevia.decoration.models.Category2;
import com.pridevia.decoration.models.ItemPayload;
import com.pridevia.decoration.models.view.CategoryItemView;
import com.pridevia.decoration.models.view.CategoryListView;
import com.pridevia.decoration.settings.ColorScheme;
import com.pridevia.decoration.settings.ViewUtils;

public class ComFragment extends CategoryFragmentBase2 implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {

    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;
    /**
     * Recreated in onViewCreated for each new view; onEvent(ItemHolder) appends to it.
     */
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Created once per attach in onAttach and reused for every category; showGroupDialog only
     * refills its list.
     */
    AlertDialog dialog;
    private ListView dialogList;
    /**
     * Set by requestDataOnce after the first request and never cleared. The base retains the
     * instance, so the flag also survives configuration changes.
     */
    private boolean requested = false;

    public static ComFragment newInstance() {
        return new ComFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_com, container, false);
        ButterKnife.bind(this, v);
        ViewUtils.setRtl(v);
        // Paired with getBus().unregister(this) in onDestroyView, so the onEvent handlers below only run
        // while the bound views exist.
        DecorationApp.getBus().register(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setColorSchemeResources(
                R.color.color_scheme_1_1, R.color.color_scheme_1_0,
                R.color.color_scheme_1_2, R.color.color_scheme_1_3
        );

        // The user cannot pull to refresh. The spinner is only shown by onEvent(CategoriesLoadingEvent) and
        // hidden by the result or error events.
        refreshLayout.setEnabled(false);

        // Category2 rows are drawn with CategoryItemView, and their view events come back to
        // onViewEvent; into(list) also attaches the adapter.
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Category2.class, CategoryItemView.class)
                .listener(this)
                .into(list);

        // No span size lookup is set, so each category takes one of the two columns.
        GridLayoutManager manager = new GridLayoutManager(DecorationApp.getAppContext(), 2);
        list.setLayoutManager(manager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(DecorationApp.getAppContext()).iconTextRes(R.string.ic_refresh)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25.0F)
                .build());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        DecorationApp.getBus().unregister(this);
        // A dialog still showing would outlive the views it was opened from, so it is closed here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public String getTitle() {
        return "\u0628\u0631\u062a\u0631\u06cc\u0646 \u0647\u0627";
    }

    @Override
    public int getColor() {
        return ColorScheme.PRIDEVIA.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.PRIDEVIA.getDarkColor();
    }

    public void requestData() {
        DecorationApp.getBus().post(new Unit());
    }

    /**
     * Example: the first call posts a Unit and sets requested; a second call returns without
     * posting anything.
     */
    public void requestDataOnce() {
        if (!requested) {
            requestData();
            requested = true;
        }
    }

    public void onEvent(CategoriesLoadingEvent event) {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Stops the spinner and appends the delivered categories. Items already in the adapter stay,
     * so a second delivery adds its rows after the first.
     */
    public void onEvent(ItemHolder itemHolder) {
        refreshLayout.setRefreshing(false);
        adapter.addItems(itemHolder.getItem().getItems());
    }

    /**
     * A UnitHolder is handled as a failure: the spinner stops and the error layout fades in,
     * leaving retry as the way to ask again.
     */
    public void onEvent(UnitHolder unitHolder) {
        refreshLayout.setRefreshing(false);
        setErrorVisible(true);
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        // Only Category2 items with event type 1 open the dialog; other event types and item
        // classes are ignored.
        if (item instanceof Category2) {
            if (type == 1) {
                Category2 category = (Category2) item;
                showGroupDialog(category);
            }
        }

    }

    public void showGroupDialog(Category2 category) {

        // A fresh adapter is set on dialogList each time, replacing the previous category's rows.
        // Its listener carries the chosen category, so a subcategory tap can pass both to
        // GroupActivity. dialog comes from onAttach, so this needs the fragment attached.
        io.nlopez.smartadapters.SmartAdapter.empty()
                .map(ItemPayload.class, CategoryListView.class)
                .listener(new ComFragmentItemClickListener(this, category))
                .into(dialogList)
                .addItems(category.getSubcategories());

        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The dialog uses the attaching context for its theme. The ListView is created from the
        // application context, wrapped by Calligraphy for its font handling.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle_2);

        builder.setTitle("");
        dialogList = new ListView(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(DecorationApp.getAppContext()));
        builder.setView(dialogList);

        builder.setCancelable(true);
        dialog = builder.create();
    }

    public void setErrorVisible(Boolean visible) {
        // errorLayout is null after unbind, so an error event arriving without a view changes
        // nothing.
        if (errorLayout != null) {
            if (visible) {
                // Fades in over 200 ms while visibility switches at once; the hide branch mirrors
                // this from opaque to transparent.
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                errorLayout.startAnimation(anim);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                errorLayout.startAnimation(anim);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reached through ComFragmentRetryClickListener. It hides the error and posts a new request,
     * ignoring the requested flag.
     */
    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        setErrorVisible(false);
        requestData();
    }
}
