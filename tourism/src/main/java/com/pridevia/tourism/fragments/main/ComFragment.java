/*
 * Shows the category grid and opens a dialog of subcategories when a category is tapped. Data
 * comes only through the app bus: requestData posts a CategoryRequest, and the handlers react to
 * loading, result and failure events. The fragment registers on the bus when its view is created
 * and unregisters when it is destroyed, so events arrive only while the views are bound. The
 * dialog and its ListView are built in onAttach, before any view exists, and showSubCategories
 * fills that list on each tap.
 */
package com.pridevia.tourism.fragments.main;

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

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.CategoryHolder;
import com.pridevia.tourism.data.CategoryRequest;
import com.pridevia.tourism.data.CategoriesLoadingEvent;
import com.pridevia.tourism.data.UrlHolder;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.SubCategory;
import com.pridevia.tourism.models.view.CategoryView;
import com.pridevia.tourism.models.view.SubCategoryView;
import com.pridevia.tourism.util.RtlUtils;
import com.pridevia.tourism.util.ThemeColor;

public class ComFragment extends BaseFragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    @Bind(R.id.errorLayout) public RelativeLayout errorLayout;
    @Bind(R.id.refreshLayout) public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.list) public RecyclerView list;
    @Bind(R.id.retry) public FloatingActionButton retry;
    private ListView dialogList;
    /**
     * The fragment retains its instance, so this flag survives a configuration change and
     * requestDataOnce stays a one-shot.
     */
    private boolean dataRequested = false;
    /**
     * Rebuilt on every attach and dismissed on detach, so it always belongs to the current host
     * context.
     */
    AlertDialog dialog;

    public ComFragment() {
    }

    public static ComFragment newInstance() {
        ComFragment fragment = new ComFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_com, container, false);
        ButterKnife.bind(this, rootView);
        RtlUtils.setRtlView(rootView);
        // Paired with the unregister(this) call in onDestroyView, so the event handlers below are tied to
        // the life of the view.
        App.getBus().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        // Pull-to-refresh stays off; the layout is used only for its spinner, which the bus
        // handlers toggle.
        refreshLayout.setEnabled(false);
        // into(list) both creates the adapter and attaches it to the RecyclerView.
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Category.class, CategoryView.class)
                .listener(this)
                .into(list);

        // Two columns, so categories sit in pairs.
        GridLayoutManager llm = new GridLayoutManager(App.getAppContext(), 2);
        list.setLayoutManager(llm);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        this.retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(App.getAppContext())
                        .iconTextRes(R.string.ic_retry)
                        .iconColor(Color.parseColor("#ffffff"))
                        .iconSizeDp(25.0f)
                        .build()
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App.getBus().unregister(this);
    }

    @Override
    public String getTitle() {
        return "برترین ها";
    }

    @Override
    public int getNavigationId() {
        return ThemeColor.PRIDEVIA.getPrimaryColor();
    }

    @Override
    public int getTrackingId() {
        return ThemeColor.PRIDEVIA.getDarkColor();
    }

    /**
     * Fire-and-forget: the result arrives later as a CategoryHolder or, on failure, as a
     * UrlHolder.
     */
    public void requestData() {
        App.getBus().post(new CategoryRequest());
    }

    public void requestDataOnce() {
        if(!dataRequested) {
            requestData();
            dataRequested = true;
        }
    }

    /**
     * Shows the spinner as soon as loading starts.
     */
    public void onEvent(CategoriesLoadingEvent event) {
        refreshLayout.setRefreshing(true);
    }

    public void onEvent(CategoryHolder holder) {
        refreshLayout.setRefreshing(false);
        // addItems appends, so each delivered holder adds its categories after any rows already
        // shown.
        adapter.addItems(holder.getCategories().getCategoryList());
    }

    /**
     * A UrlHolder here is treated as the failure signal: it stops the spinner and reveals the
     * retry layout.
     */
    public void onEvent(UrlHolder holder) {
        refreshLayout.setRefreshing(false);
        setErrorLayoutVisible(true);
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        if (item instanceof Category) {
            // Only view event type 1 from a category cell opens the dialog; other types are
            // ignored.
            if (type == 1) {
                showSubCategories((Category) item);
            }
        }
    }

    public void showSubCategories(Category category) {
        // A fresh adapter is bound to dialogList on each call, replacing the previous one, so the
        // dialog lists only this category's subcategories.
        io.nlopez.smartadapters.SmartAdapter
                .empty()
                .map(SubCategory.class, SubCategoryView.class)
                .listener(new ComSubCategoryListener(this, category))
                .into(dialogList)
                .addItems(category.getSubCategories());
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyDialogTheme_2);
        alertDialogBuilder.setTitle("");
        // The list uses the application context wrapped by Calligraphy rather than the activity
        // context.
        dialogList = new ListView(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(App.getAppContext()));
        alertDialogBuilder.setView(dialogList);
        alertDialogBuilder.setCancelable(true);
        dialog = alertDialogBuilder.create();
    }

    @Override
    public void onDetach() {
        // Dismissed before detaching so a showing dialog does not outlive the context it was built
        // with.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDetach();
    }

    public void setErrorLayoutVisible(Boolean value) {
        // errorLayout is null before binding and after unbind, so the method does nothing then.
        if(errorLayout != null) {
            if(value) {
                // A 200 ms alpha fade from 0 to 1 when showing; the else branch fades from 1 to 0
                // when hiding.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                errorLayout.startAnimation(anim);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                errorLayout.startAnimation(anim);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked(){
        setErrorLayoutVisible(false);
        requestData();
    }
}
