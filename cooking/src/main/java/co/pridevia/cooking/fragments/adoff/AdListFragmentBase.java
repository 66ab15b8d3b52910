/*
 * Base list screen for ads that pages its results over the application event bus. Subclasses
 * override loadPage to post a request object, which is kept in loadRequest. Handlers for
 * ItemHolder, RecipeItemPair, ItemSource and ItemWrapper events act only when the event's item
 * equals that request: they show loading, append results, show retry, or advance to the next page.
 * Fetched ads go into items, displayedItems and the adapter, followed by a ValueWrapper row. The
 * fragment registers on the bus in onViewCreated and unregisters in onDestroyView.
 */
package co.pridevia.cooking.fragments.adoff;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.app.AdActivity;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.CategoryEntry;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.models.ValueWrapper;
import co.pridevia.cooking.models.view.AdView;
import co.pridevia.cooking.models.view.ListItemView;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.wrapper.ItemHolder;
import co.pridevia.cooking.wrapper.ItemSource;
import co.pridevia.cooking.wrapper.ItemWrapper;
import co.pridevia.cooking.wrapper.RecipeItem;
import co.pridevia.cooking.wrapper.RecipeItemPair;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;

abstract public class AdListFragmentBase extends Fragment implements ViewEventListener<Object> {

    @Bind(R.id.loading)
    public LinearLayout progressBar;
    @Bind(R.id.progress_text)
    public TextView progressText;
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.main_layer)
    public LinearLayout mainLayer;
    @Bind(R.id.list_message)
    public TextView listMessage;
    /**
     * Maps ParcelableItem to AdView rows and ValueWrapper to ListItemView rows. It is created in
     * onViewCreated, so it is null before that point.
     */
    public RecyclerMultiAdapter adapter;
    public LinearLayoutManager layoutManager;
    @Bind(R.id.no_gps_layout)
    public android.widget.FrameLayout noGPSLayer;
    public View rootView;
    @Bind(R.id.retry_layer)
    public android.widget.FrameLayout retryLayout;
    @Bind(R.id.retry_button)
    public FloatingActionButton retryButton;
    @Bind(R.id.discount_layer)
    public LinearLayout discountLayer;
    @Bind(R.id.new_button)
    public Button newButton;
    @Bind(R.id.most_discount_button)
    public Button mostDiscountButton;
    @Bind(R.id.around_layer)
    public LinearLayout aroundLayer;
    @Bind(R.id.all_button)
    public Button allButton;
    @Bind(R.id.discount_button)
    public Button discountButton;

    public Category2 lastCategory;
    public SubCategory2 lastSubcategory;
    /**
     * Defaults to "0". onCreate replaces it with the first subcategory id of category, and then
     * with subcategory's id, so subcategory wins when both are given.
     */
    public String categoryId;

    /**
     * Guards ensureLoaded so that the first page is requested at most once per fragment instance.
     */
    public boolean requestedFirstPage;
    /**
     * The request most recently posted. Bus events whose item is not equal to it are ignored.
     */
    public RecipeItem loadRequest;
    /**
     * Sent with each request by AdOffFragment, where 0 selects newest and 1 selects most discount.
     */
    public int sortMode = 0;
    public Category2 category;
    public SubCategory2 subcategory;
    /**
     * Rows shown in the adapter, apart from the trailing ValueWrapper row. They outlive the view
     * and are re-added in onViewCreated, so a recreated view does not need to refetch.
     */
    public ArrayList<Object> displayedItems;
    /**
     * Set by loadPage and cleared by the result or failure handler. While it is true, ItemWrapper
     * events do not start another page.
     */
    public boolean loading;
    /**
     * One-based page number. It is advanced only by the load-more handler and reset to 1 by the
     * subclasses' filter and sort actions.
     */
    public int page;
    /**
     * Only the fetched ads. This whole list is handed to AdActivity when an ad is tapped.
     */
    public ArrayList<ParcelableItem> items;
    /**
     * The trailing load-more row. Each result removes it before appending, so it always comes
     * after the newest ads.
     */
    public ValueWrapper currentGroup;

    public AdListFragmentBase() {
        lastCategory = null;
        lastSubcategory = null;
        categoryId = "0";
        currentGroup = null;
        requestedFirstPage = false;
        loading = false;
        page = 1;
        items = new ArrayList<ParcelableItem>();
        displayedItems = new ArrayList<Object>();
        loadRequest = null;
    }

    public CharSequence getTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments being set, as the newInstance factories do.
        category = getArguments().getParcelable("category");
        subcategory = getArguments().getParcelable("subcategory");
        if (category != null)
            categoryId = ((CategoryEntry) category.getSubCategories().get(0)).getId();
        if (subcategory != null)
            categoryId = subcategory.getId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This local shadows the rootView field. The field is assigned only in onViewCreated.
        View rootView = inflater.inflate(R.layout.ad_list_layout, container, false);
        LayoutUtils.setViewRtl(rootView);
        // Binding fills the @Bind fields, and unbinding in onDestroyView nulls them again. That is
        // why the view helpers below check for null before touching views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        CookingApplication.getBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is tied to the view's lifetime, so events that arrive while no view exists
        // reach no handler.
        CookingApplication.getBus().register(this);
        rootView = view;

        adapter = SmartAdapter.empty().map(ParcelableItem.class, AdView.class)
                .map(ValueWrapper.class, ListItemView.class)
                .listener(this)
                .into(list);

        layoutManager = new LinearLayoutManager(CookingApplication.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        // A recreated view restores the earlier rows. Otherwise the category's subcategories are
        // shown only when shouldLoadOnStart returns true, which the base version never does.
        if (displayedItems.size() > 0) {
            adapter.addItems(displayedItems);
        } else {
            if (category != null && subcategory == null) {
                if (shouldLoadOnStart()) {
                    adapter.addItems(category.getSubCategories());
                    displayedItems.addAll(category.getSubCategories());
                }
            }
        }
    }

    public void onEvent(ItemHolder event) {
        // Shows loading only for the current request, and only when that item's id is 1.
        if (event.getItem().equals(loadRequest) && event.getItem().getId() == 1)
            showLoading(true);
    }

    public void onEvent(RecipeItemPair event) {
        // Example: page 1 returns 10 ads, leaving 10 ad rows plus a group row. Page 2 returns 10
        // more, so the old group row is removed and the adapter ends with 20 ads and a new group
        // row.
        if (event.getItem().equals(loadRequest)) {
            if (currentGroup != null)
                adapter.delItem(currentGroup);
            showLoading(false);
            loading = false;

            // Received response for request , we are ready to react
            if (event.getRecipe() != null && event.getRecipe().items != null) {
                if (event.getRecipe().items.size() > 0) {

                    // Append fetched items to items list and refresh view
                    items.addAll(event.getRecipe().items);

                    // Append items to the displayed list
                    displayedItems.addAll(event.getRecipe().items);
                    adapter.addItems(event.getRecipe().items);

                    // Show load more group
                    currentGroup = new ValueWrapper(event.getItem());
                    adapter.addItem(currentGroup);

                } else {
                    // The message appears only when nothing is shown, so an empty later page
                    // leaves earlier results in place and adds no new group row.
                    if (displayedItems.size() == 0)
                        showListMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                }
            } else if (displayedItems.size() == 0) {
                showListMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
            }
        }
    }

    public void onEvent(ItemSource event) {
        // On failure the group row is removed and forgotten, and the retry layer is shown. The
        // page number is not changed, so a retry requests the same page again.
        if (event.getItem().equals(loadRequest)) {
            if (currentGroup != null)
                adapter.delItem(currentGroup);
            currentGroup = null;
            showLoading(false);
            loading = false;
            setRetryVisible(true);
        }
    }


    public void onEvent(ItemWrapper wrapper) {
        if (wrapper.getItem().equals(loadRequest)) {
            // Duplicate load-more events during a request are dropped. For example, with page 2 in
            // flight a second event leaves page at 2 instead of skipping to 3.
            if (loading == false) {
                page ++;
                loadPage();
            }
        }
    }

    /**
     * The base version only marks loading. Subclasses call super first and then post their own
     * request, so the base class alone never posts anything.
     */
    public void loadPage() {
        loading = true;
    }

    public void ensureLoaded() {
        if (!requestedFirstPage) {
            loadPage();
            requestedFirstPage = true;
        }
    }

    /**
     * Always hides the list message first. The progress text is updated only for a non-null size
     * and is never hidden here.
     */
    public void showProgress(boolean perform, String size) {
        hideListMessage();
        if (progressBar != null) {
            if (perform)
                progressBar.setVisibility(View.VISIBLE);
            else
                progressBar.setVisibility(View.GONE);

            if (size != null) {
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(size);
            }
        }
    }

    public void showLoading(boolean show) {
        showProgress(show, "در حال بارگذاری ...");
    }

    /**
     * A null argument would fail on unboxing. Both directions run a 200 ms alpha animation before
     * the visibility change.
     */
    public void setRetryVisible(Boolean visible) {
        if (retryLayout != null) {
            if (visible) {
                AlphaAnimation fadeOut = new AlphaAnimation(0, 1);
                fadeOut.setDuration(200);
                retryLayout.startAnimation(fadeOut);
                retryLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
                fadeOut.setDuration(200);
                retryLayout.startAnimation(fadeOut);
                retryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only listMessage is checked for null, but progressBar and retryLayout are also used, on the
     * basis that all three are bound and unbound together.
     */
    public void showListMessage(String message) {
        if (listMessage != null) {
            listMessage.setText(message);
            listMessage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    public void hideListMessage() {
        if (listMessage != null) {
            listMessage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.retry_button)
    public void onRetryButtonClicked() {
        setRetryVisible(false);
        loadPage();
    }

    @OnClick(R.id.go_to_gps_settings)
    public void onGPSSettingsButtonClicked() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadRequest != null) {
        }
        // Redraws all rows when the screen returns. The adapter exists here only if onViewCreated
        // has run.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Base answer false, so by default onViewCreated does not prefill category subcategories.
     */
    public Boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // 2111 is the action sent when an ad item is tapped
        if (actionId == 2111) {
            if (item instanceof ParcelableItem) {
                Intent intent = new Intent(CookingApplication.getAppContext(), AdActivity.class);
                Bundle extra = new Bundle();
                extra.putParcelableArrayList("items", items);
                extra.putParcelable("loadEvent", loadRequest);
                extra.putInt("visibleItem", position);
                intent.putExtras(extra);
                startActivity(intent);
            }
        }
    }
}
