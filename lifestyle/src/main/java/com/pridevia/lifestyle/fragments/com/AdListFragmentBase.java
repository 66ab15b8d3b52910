/*
 * Shared base for fragments that page through ad listings in a RecyclerView, with loading driven
 * by an event bus. AdOffFragment's markLoading override posts a request object and keeps it in
 * loadEvent. Replies arrive through the onEvent overloads, which ignore any event whose item does
 * not equal loadEvent. Depending on the reply they append results, show an empty-list message or
 * show a retry button. The adapter holds the displayed rows plus at most one trailing ItemHolder
 * row built from the last successful reply.
 */
package com.pridevia.lifestyle.fragments.com;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.app.AdActivity;
import com.pridevia.lifestyle.holders.BannerClickEvent;
import com.pridevia.lifestyle.holders.Item;
import com.pridevia.lifestyle.holders.ItemPair;
import com.pridevia.lifestyle.holders.ItemRef;
import com.pridevia.lifestyle.holders.ItemWrapper;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.ItemHolder;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.SubCategory2;
import com.pridevia.lifestyle.models.view.AdView;
import com.pridevia.lifestyle.models.view.BannerItemView;
import com.pridevia.lifestyle.util.LayoutUtils;

import java.util.ArrayList;

public abstract class AdListFragmentBase extends Fragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    /**
     * Created in onViewCreated, mapping Listing rows to AdView and ItemHolder rows to
     * BannerItemView, so it is null until the view exists.
     */
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    /**
     * Removed before each reply is applied and recreated after a non-empty page, so it stays the
     * last row of the list.
     */
    public ItemHolder itemHolder = null;

    /**
     * The view fields below are set when onCreateView binds and reset to null in onDestroyView, so
     * methods that may run without a view check them for null first.
     */
    @Bind(R.id.list) public RecyclerView list;
    @Bind(R.id.progress_bar) public LinearLayout progressBar;
    @Bind(R.id.progress_text) public TextView progressText;
    @Bind(R.id.list_message) public TextView listMessage;
    @Bind(R.id.retry_layout) public FrameLayout retryLayout;
    @Bind(R.id.retry_button) public FloatingActionButton retryButton;
    @Bind(R.id.no_gps_layer) public FrameLayout noGPSLayer;
    @Bind(R.id.main_layer) public LinearLayout mainLayer;

    @Bind(R.id.new_button) public Button newButton;
    @Bind(R.id.most_discount_button) public Button mostDiscountButton;
    @Bind(R.id.all_button) public Button allButton;
    @Bind(R.id.discount_button) public Button discountButton;

    @Bind(R.id.discount_layer) public LinearLayout discountLayer;
    @Bind(R.id.around_layer) public LinearLayout aroundLayer;

    /**
     * True from markLoading until a matching ItemPair or ItemWrapper reply arrives. While it is
     * true, BannerClickEvent cannot request another page.
     */
    public boolean loading = false;
    /**
     * One-based page number, incremented by BannerClickEvent before the next request and reset to
     * 1 by subclasses when the listing restarts.
     */
    public int page = 1;

    /**
     * adItems holds only Listing results and is what onViewEvent hands to AdActivity.
     * displayedItems also keeps any subcategories shown from the category, and is re-added to the
     * fresh adapter when the view is recreated.
     */
    public ArrayList<Listing> adItems = new ArrayList<>();
    public ArrayList<Object> displayedItems = new ArrayList<>();
    /**
     * Replies are matched against this with equals, so once a newer request replaces it, replies
     * to the older one are dropped.
     */
    public Item loadEvent = null;
    public LinearLayoutManager layoutManager;

    public Category2 category, pendingCategory = null;
    public SubCategory2 subcategory, pendingSubcategory = null;
    /**
     * Sent with each request; it stays "0" unless onCreate takes an id from the arguments.
     */
    public String categoryId = "0";
    /**
     * Sort order sent with each request; AdOffFragment switches it between 0 and 1.
     */
    public int sortType = 0;
    public View rootView;
    /**
     * Makes requestFirstPage act once per fragment instance; recreating the view does not reset
     * it.
     */
    public boolean loadStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as newInstance does, since getArguments returns null
        // otherwise.
        category = getArguments().getParcelable("category");
        subcategory = getArguments().getParcelable("subcategory");
        // A category alone selects its first subcategory's id, so it needs at least one
        // subcategory; a given subcategory overrides that. For example, a category with
        // subcategories a and b and no subcategory gives a's id.
        if (category != null) {
            categoryId = category.getSubcategories().get(0).getId();
        }
        if (subcategory != null) {
            categoryId = subcategory.getId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_ad_list, container, false);
        LayoutUtils.setRtl(view);
        // Assigns every @Bind field and click handler; the view fields are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops onEvent calls, so replies no
        // longer reach a fragment without views.
        ButterKnife.unbind(this);
        LifestyleApp.getEventBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the onEvent handlers only run
        // while the views are bound.
        LifestyleApp.getEventBus().register(this);

        rootView = view;

        // A new adapter is built each time the view is created, and this fragment receives row
        // view events through onViewEvent.
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
            .map(Listing.class, AdView.class).map(ItemHolder.class, BannerItemView.class)
            .listener(this).into(list);
        layoutManager = new LinearLayoutManager(LifestyleApp.getAppContext());
        list.setLayoutManager(layoutManager);
        // Declares that item changes never resize the RecyclerView itself, letting it skip
        // relayout of its own bounds.
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());

        // When items were loaded before the view was recreated, they are re-added to the new
        // adapter without a new request, but the ItemHolder row is not restored. Otherwise a
        // subclass opting in through shouldLoadFromCategory shows the category's subcategories
        // when no subcategory was chosen.
        if (displayedItems.size() > 0) {
            adapter.addItems(displayedItems);
        } else if (category != null && subcategory == null && shouldLoadFromCategory()) {
            adapter.addItems(category.getSubcategories());
            displayedItems.addAll(category.getSubcategories());
        }
    }

    public CharSequence getTitle() {
        return null;
    }

    @SuppressWarnings("unused, unchecked")
    public void onEvent(ItemRef itemRef) {
        // Shows the progress bar only when the event belongs to the current request and its item
        // has rank 1; every other event is ignored.
        if (itemRef.getItem().equals(loadEvent) && itemRef.getItem().getRank() == 1) showProgress(true);
    }

    @SuppressWarnings("unused, unchecked")
    public void onEvent(ItemPair itemPair) {
        // This is the reply for the current request. The old ItemHolder row is removed first so
        // that new results and the new ItemHolder land below the existing rows.
        if (itemPair.getItem().equals(loadEvent)) {
            if (itemHolder != null) adapter.delItem(itemHolder);
            showProgress(false);
            loading = false;
            if (itemPair.getModel() != null && itemPair.getModel().items != null) {
                // A non-empty page is appended to both lists and the adapter, then a fresh
                // ItemHolder built from the request goes after it. For example, 10 listings on
                // page 2 after 10 shown gives 20 rows plus one ItemHolder.
                if (itemPair.getModel().items.size() > 0) {
                    adItems.addAll(itemPair.getModel().items);
                    displayedItems.addAll(itemPair.getModel().items);
                    adapter.addItems(itemPair.getModel().items);
                    itemHolder = new ItemHolder(itemPair.getItem());
                    adapter.addItem(itemHolder);
                } else {
                    // An empty or missing result shows the message only when nothing is displayed
                    // yet. A later empty page leaves the list as it is, with no ItemHolder row.
                    if (displayedItems.size() == 0)
                        showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                }
            } else {
                if (displayedItems.size() == 0)
                    showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
            }
        }
    }

    @SuppressWarnings("unused, unchecked")
    public void onEvent(ItemWrapper itemWrapper) {
        if (itemWrapper.getItem().equals(loadEvent)) {
            // This is a failed reply for the current request. The ItemHolder row is removed and
            // nulled and the retry button is shown, and since page is unchanged a retry asks for
            // the same page number.
            if (itemHolder != null) adapter.delItem(itemHolder);
            itemHolder = null;
            showProgress(false);
            loading = false;
            setRetryVisible(true);
        }
    }

    @SuppressWarnings("unused, unchecked")
    public void onEvent(BannerClickEvent bannerClickEvent) {
        // Asks for the next page only when the event belongs to the current request and nothing is
        // loading, so repeated events while a page is in flight do not skip pages. For example,
        // page 1 becomes 2 once, not 3.
        if (bannerClickEvent.getItem().equals(loadEvent) && !loading) {
            page++;
            markLoading();
        }
    }

    /**
     * This base version only sets the flag. AdOffFragment's override calls it first and then
     * builds and posts the request.
     */
    public void markLoading() {
        loading = true;
    }

    /**
     * Starts loading at most once, however often it is called.
     */
    public void requestFirstPage() {
        if (!loadStarted) {
            markLoading();
            loadStarted = true;
        }
    }

    /**
     * Any list message is hidden first. The null check covers calls arriving after onDestroyView.
     * Text is only changed for a non-null message, and this method never hides progressText.
     */
    public void showProgress(boolean isLoading, String message) {
        hideMessage();
        if (progressBar != null) {
            if (isLoading) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            if (message != null) {
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(message);
            }
        }
    }

    public void showProgress(boolean isLoading) {
        showProgress(isLoading, "در حال بارگذاری ...");
    }

    /**
     * Does nothing while views are unbound; otherwise it fades retryLayout in or out over 200 ms
     * while setting its visibility.
     */
    public void setRetryVisible(Boolean isVisible) {
        if (retryLayout != null) {
            if (isVisible) {
                AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                alpha.setDuration(200);
                retryLayout.startAnimation(alpha);
                retryLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
                alpha.setDuration(200);
                retryLayout.startAnimation(alpha);
                retryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Also hides the progress bar and retry layout. Checking only listMessage is enough because
     * the binder sets and clears all three together.
     */
    public void showMessage(String messageText) {
        if (listMessage != null) {
            listMessage.setText(messageText);
            listMessage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    public void hideMessage() {
        if (listMessage != null) listMessage.setVisibility(View.GONE);
    }

    /**
     * Hides the retry button and requests again with the current page and sort.
     */
    @OnClick(R.id.retry_button)
    public void onRetryButtonClicked() {
        setRetryVisible(false);
        markLoading();
    }

    /**
     * Opens the system location settings screen. This click has a handler in the binder but no
     * field.
     */
    @OnClick(R.id.set_gps)
    public void onGPSSettingsButtonClicked() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadEvent != null) {
        }
        // Rebinds the adapter's rows whenever the fragment resumes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Subclasses return true to have onViewCreated list the category's subcategories when no
     * subcategory was chosen and nothing is displayed yet.
     */
    public Boolean shouldLoadFromCategory() {
        return false;
    }

    // Opens the clicked ad in AdActivity together with the ads loaded so far.
    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        // Only type 2111 events on Listing rows open an ad, so the ItemHolder row and other event
        // types are ignored. The adapter position is passed as visibleItem along with the current
        // loadEvent.
        if (type == 2111 && item instanceof Listing) {
            Intent intent = new Intent(LifestyleApp.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", adItems);
            bundle.putParcelable("loadEvent", loadEvent);
            bundle.putInt("visibleItem", position);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
