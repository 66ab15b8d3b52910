/*
 * Base fragment for paged ad lists that are fed through the app's event bus. A subclass overrides
 * requestLoad to post a request and keep it in loadEvent. The bus delivers replies to the onEvent
 * overloads, and each overload acts only when the reply's item equals loadEvent. A page reply
 * appends ads and a trailing AdListProgress row, an ItemHolder reply advances to the next page,
 * and a failure shows the retry layer. Tapping an ad opens AdActivity with the loaded ads. The bus
 * registration lasts from onViewCreated to onDestroyView.
 */
package com.pridevia.tourism.fragments.com;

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
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.app.AdActivity;
import com.pridevia.tourism.data.AdItemWrapper;
import com.pridevia.tourism.data.BaseItemWrapper;
import com.pridevia.tourism.data.BaseParcelItem;
import com.pridevia.tourism.data.BaseRefWrapper;
import com.pridevia.tourism.data.ItemHolder;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.AdListProgress;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.CategoryBase;
import com.pridevia.tourism.models.SubCategory;
import com.pridevia.tourism.models.view.AdListProgressView;
import com.pridevia.tourism.models.view.AdView;
import com.pridevia.tourism.util.RtlUtils;

import java.util.ArrayList;

/**
 * Implements the adapter's view event listener, so that row events reach onViewEvent.
 */
public abstract class AdListFragmentBase extends Fragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.progress_bar)
    public LinearLayout progressBar;
    @Bind(R.id.progress_text)
    public TextView progressText;
    @Bind(R.id.list_message_text)
    public TextView listMessage;
    @Bind(R.id.retry_layer)
    public FrameLayout retryLayout;
    @Bind(R.id.retry_button)
    public FloatingActionButton retryButton;
    @Bind(R.id.no_gps_layer)
    public FrameLayout noGPSLayer;

    @Bind(R.id.main_layer)
    public LinearLayout mainLayer;
    @Bind(R.id.new_button)
    public Button newButton;
    @Bind(R.id.most_discount_button)
    public Button mostDiscountButton;
    @Bind(R.id.all_button)
    public Button allButton;
    @Bind(R.id.discount_button)
    public Button discountButton;
    @Bind(R.id.discount_layer)
    public LinearLayout discountLayer;
    @Bind(R.id.around_layer)
    public LinearLayout aroundLayer;

    /**
     * Progress row for the current page. It is removed from the adapter before the next page or a
     * failure is shown, and a failure sets it to null.
     */
    public AdListProgress loadProgress = null;
    /**
     * Set by requestLoad and cleared when a page or failure reply arrives; while it is set,
     * ItemHolder events do not start another page.
     */
    public boolean loading = false;
    /**
     * Page number sent with each request. It starts at 1, ItemHolder events increment it, and
     * filters or sort changes reset it to 1.
     */
    public int page = 1;

    /**
     * ads holds only the loaded Ad objects and is what AdActivity receives. items keeps the data
     * rows, but not the progress rows, so they can be re-added when the view is recreated.
     */
    public ArrayList<Ad> ads = new ArrayList<Ad>(); // just for details
    public ArrayList<Object> items = new ArrayList<Object>(); // all data
    /**
     * The request most recently posted by a subclass's requestLoad. Replies whose item is not
     * equal to it are ignored.
     */
    public BaseParcelItem loadEvent = null;
    public Category currentCategory = null;
    public SubCategory currentSubCategory = null;
    public View rootView;
    public Category category;
    public SubCategory subCategory;
    /**
     * Id sent with requests. It defaults to "0", and onCreate replaces it with the category's
     * first subcategory id and then, if a subcategory is given, with that subcategory's id.
     */
    public String categoryId = "0";
    /**
     * Sort order sent with requests. AdOffFragment uses 0 with the new button and 1 with the
     * most-discount button.
     */
    public int sortMode = 0;

    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Set after the first requestLoadOnce call, so later calls do not start another load.
     */
    public boolean nextPageRequested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments bundle must be set before onCreate, as AdOffFragment.newInstance does;
        // either parcelable in it may be null.
        category = getArguments().getParcelable("category");
        subCategory = getArguments().getParcelable("subcategory");
        // A category on its own maps to the id of its first subcategory, which fails if that list
        // is empty. A subcategory is checked second and so overrides it.
        if (category != null)
            categoryId = ((CategoryBase) category.getSubCategories().get(0)).getID();
        if (subCategory != null)
            categoryId = subCategory.getID();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View result = inflater.inflate(R.layout.fragment_ad_list, container, false);
        RtlUtils.setRtlView(result);
        // Binding must follow inflation, because onViewCreated uses the bound list and subclasses
        // use the bound buttons.
        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App.getBus().unregister(this);
    }

    public CharSequence getTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // This registration is paired with the unregister in onDestroyView.
        App.getBus().register(this);
        this.rootView = rootView;

        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(Ad.class, AdView.class)
                .map(AdListProgress.class, AdListProgressView.class)
                .listener(this)
                .into(list);

        layoutManager = new LinearLayoutManager(App.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());

        // A recreated view gets back the rows kept from before. Otherwise a category without a
        // subcategory shows its subcategories, but only when a subclass enables auto-load, since
        // the base class returns false.
        if (items.size() > 0) {
            adapter.addItems(items);
        } else {
            if (category != null && subCategory == null && isAutoLoadEnabled()) {
                adapter.addItems(category.getSubCategories());
                items.addAll(category.getSubCategories());
            }
        }
    }

    /**
     * Only item id 1 turns the progress indicator on; any other id does nothing.
     */
    public void onEvent(BaseRefWrapper eventArgs) {
        if (eventArgs.getItem().equals(loadEvent) && eventArgs.getItem().getId() == 1)
        {
            showProgress(true);
        }
    }

    public void onEvent(final AdItemWrapper eventArgs) {

        if (eventArgs.getItem().equals(loadEvent)) {

            // The previous page's progress row is passed to adapter.delItem before this page is handled.
            if (loadProgress != null) {
                adapter.delItem(loadProgress);
            }
            // Every matching reply ends the load, even one that carries no ads.
            showProgress(false);

            loading = false;

            // A non-empty page is appended to ads, items and the adapter, followed by a new
            // progress row. An empty or missing page shows the no-ads message only when items is
            // empty. For example, if page 3 returns 0 ads after 40 are already listed, the 40 stay
            // and no new progress row is added.
            if (eventArgs.getAd() != null && eventArgs.getAd().items != null) {
                if (eventArgs.getAd().items.size() > 0) {
                    ads.addAll(eventArgs.getAd().items);
                    items.addAll(eventArgs.getAd().items);
                    adapter.addItems(eventArgs.getAd().items);
                    loadProgress = new AdListProgress(eventArgs.getItem());
                    adapter.addItem(loadProgress);
                } else {
                    if (items.size() == 0) {
                        showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                    }
                }
            } else {
                if (items.size() == 0) {
                    showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                }
            }
        }
    }

    /**
     * On a failure reply the progress row is dropped, loading is cleared and the retry layer is
     * shown. page is left unchanged, so the retry button reloads the same page.
     */
    public void onEvent(BaseItemWrapper eventArgs) {
        if (eventArgs.getItem().equals(loadEvent)) {

            if (loadProgress != null) {
                adapter.delItem(loadProgress);
            }
            loadProgress = null;
            showProgress(false);
            loading = false;
            setRetryVisible(true);
        }
    }

    /**
     * page is incremented before requestLoad only when the event matches the current request and
     * no load is running. Triggers that arrive during a load are therefore dropped.
     */
    public void onEvent(ItemHolder eventArgs) {
        if (eventArgs.getItem().equals(loadEvent) && !loading) {
            page++;
            requestLoad();
        }
    }

    /**
     * The base class only marks a load as started. Subclasses call super first and then build and
     * post loadEvent.
     */
    public void requestLoad() {
        // Set loading flag to true
        loading = true;
    }

    public void requestLoadOnce() {
        if (!nextPageRequested) {
            requestLoad();
            nextPageRequested = true;
        }
    }

    /**
     * Any progress change hides the list message first. A null message leaves progressText as it
     * was; any other message makes progressText visible with that text.
     */
    public void showProgress(boolean show, String message) {

        hideMessage();
        if (progressBar != null) {
            if (show)
                progressBar.setVisibility(View.VISIBLE);
            else
                progressBar.setVisibility(View.GONE);

            if (message != null) {
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(message);
            }
        }
    }

    public void showProgress(boolean show) {
        showProgress(show, "در حال بارگذاری ...");
    }

    /**
     * Fades the retry layer in or out over 200 ms. The visibility is set right after the animation
     * starts.
     */
    public void setRetryVisible(Boolean visible) {
        if (retryLayout != null) {
            if (visible) {
                final Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                retryLayout.startAnimation(anim);
                retryLayout.setVisibility(View.VISIBLE);
            } else {
                final Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                retryLayout.startAnimation(anim);
                retryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the message and hides the progress and retry layers, checking only listMessage for
     * null; the binder sets and clears all three fields together.
     */
    public void showMessage(String message) {
        if (listMessage != null) {
            listMessage.setText(message);
            listMessage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    public void hideMessage() {
        if (listMessage != null) {
            listMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Controls whether onViewCreated shows a category's subcategories when there are no kept rows.
     */
    public Boolean isAutoLoadEnabled() {
        return false;
    }

    @OnClick(R.id.retry_button)
    public void onRetryButtonClicked() {
        setRetryVisible(false);
        requestLoad();
    }

    @OnClick(R.id.gps_settings_button)
    public void onGPSSettingsButtonClicked() {
        // Opens the system screen for location source settings.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadEvent != null) {
        }
        // Redraws all rows when the fragment resumes. The adapter already exists at this point
        // because onViewCreated runs before onResume.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onViewEvent(int viewType, Object item, int position, View view) {
        // Acts only on view event code 2111 and only when the item is an Ad.
        if (viewType == 2111) {
            if (item instanceof Ad) {
                Intent i = new Intent(App.getAppContext(), AdActivity.class);
                Bundle extras = new Bundle();
                // AdActivity receives every loaded ad, the current loadEvent and the tapped
                // adapter position.
                extras.putParcelableArrayList("items", ads);
                extras.putParcelable("loadEvent", loadEvent);
                extras.putInt("visibleItem", position);
                i.putExtras(extras);
                startActivity(i);
            }
        }
    }
}
