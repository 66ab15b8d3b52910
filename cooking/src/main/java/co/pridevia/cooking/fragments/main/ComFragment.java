/*
 * Shows a two-column grid of categories loaded through the event bus, where each category opens a
 * dialog listing its subcategories. requestLoad posts a Unit event. LoadStartEvent turns the
 * spinner on, ItemHolder2 delivers the categories, and UnitHolder reports failure and shows the
 * retry layout. The dialog is built in onAttach, before any view exists, and openCategory shows
 * it; CategoryItemClickListener handles taps on its rows. The bus registration lasts from
 * onCreateView to onDestroyView.
 */
package co.pridevia.cooking.fragments.main;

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

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.models.view.CategoryIconView;
import co.pridevia.cooking.models.view.CategoryTextView;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.wrapper.ItemHolder2;
import co.pridevia.cooking.wrapper.LoadStartEvent;
import co.pridevia.cooking.wrapper.Unit;
import co.pridevia.cooking.wrapper.UnitHolder;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ComFragment extends CategoryFragmentBase2 implements ViewEventListener<Object> {
    public static ComFragment newInstance() {
        return new ComFragment();
    }

    /**
     * Maps each Category2 to a CategoryIconView grid cell.
     */
    public RecyclerMultiAdapter adapter;
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    AlertDialog dialog;
    private ListView dialogList;
    @Bind(R.id.retry)
    public FloatingActionButton retry;
    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;
    /**
     * Set by loadOnce so that the automatic first request is posted once per instance; retry
     * ignores it.
     */
    private boolean requested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_com, container, false);
        ButterKnife.bind(this, view);
        LayoutUtils.setViewRtl(view);
        CookingApplication.getBus().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3, R.color.refresh_progress_4);
        // Swipe-to-refresh is turned off, so the layout serves only as a spinner that bus events
        // drive.
        refreshLayout.setEnabled(false);
        adapter = SmartAdapter.empty()
                .map(Category2.class, CategoryIconView.class)
                .listener(this)
                .into(list);

        GridLayoutManager llm = new GridLayoutManager(CookingApplication.getAppContext(), 2);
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
        // dialog is created in onAttach, which runs before the view exists, so it is set by the
        // time the view is destroyed.
        dialog.dismiss();
        super.onDestroyView();
        ButterKnife.unbind(this);
        CookingApplication.getBus().unregister(this);
    }

    @Override
    public String getTitle() {
        return "برترین ها";
    }

    @Override
    public int getCategoryCode() {
        return ColorScheme.PRIDEVIA.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        return ColorScheme.PRIDEVIA.getDarkColor();
    }


    /**
     * Posts a request without keeping a reference to it, so any ItemHolder2 or UnitHolder on the
     * bus is taken as this fragment's reply.
     */
    public void requestLoad() {
        CookingApplication.getBus().post(new Unit());
    }

    public void loadOnce() {
        if (!requested) {
            requestLoad();
            requested = true;
        }
    }

    public void onEvent(LoadStartEvent event) {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Stops the spinner and appends the delivered categories; existing rows are not replaced.
     */
    public void onEvent(ItemHolder2 event) {
        refreshLayout.setRefreshing(false);
        adapter.addItems(event.getItem().getItems());
    }

    /**
     * Failure stops the spinner and shows the retry layout, and existing rows stay.
     */
    public void onEvent(UnitHolder event) {
        refreshLayout.setRefreshing(false);
        setErrorLayoutVisible(true);
    }

    @Override
    public void onViewEvent(final int itemAdapterPosition, final Object item, final int viewId, final View view) {
        // Only a Category2 event reporting position 1 opens the dialog; all other icon-row events
        // are ignored.
        if ((item instanceof Category2) && (itemAdapterPosition == 1)) {
            openCategory((Category2) item);
        }
    }

    public void openCategory(Category2 category) {
        // A new adapter is bound to the dialog list for each category, replacing the previous
        // subcategory rows. The listener keeps the chosen category for row taps.
        SmartAdapter.empty()
                .map(SubCategory2.class, CategoryTextView.class)
                .listener(new CategoryItemClickListener(this, category))
                .into(dialogList).addItems(category.getSubCategories());
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built with the attaching context so the dialog exists before any category can be tapped;
        // the list inside it uses the Calligraphy-wrapped application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AlertDialog);
        builder.setTitle("");
        dialogList = new ListView(CalligraphyContextWrapper.wrap(CookingApplication.getAppContext()));
        builder.setView(dialogList);
        builder.setCancelable(true);
        dialog = builder.create();
    }


    /**
     * Does nothing when the layout is unbound; otherwise it fades in or out over 200 ms.
     */
    public void setErrorLayoutVisible(Boolean visible) {
        if (errorLayout == null) {
            return;
        }
        if (visible) {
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
        // Retry always posts a fresh request, whatever the value of requested.
        setErrorLayoutVisible(false);
        requestLoad();
    }
}
