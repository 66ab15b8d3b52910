/*
 * Base for fragments that show a paged list of ads in a RecyclerView and load the pages through
 * the app's event bus. A subclass's startLoading posts a request and stores it in loadEvent. The
 * bus callbacks compare each reply's option with loadEvent: on success they append items and a
 * trailing ItemHolder placeholder, on failure they show retry, and an OptionHolder for the current
 * request raises page. items and loadedItems live on the fragment rather than the view, so they
 * survive view recreation; views are bound in onCreateView, the bus is registered in
 * onViewCreated, and both are undone in onDestroyView.
 */
package com.pridevia.decoration.fragments.com;

import android.content.Intent;
import android.os.Bundle;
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

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.app.AdActivity;
import com.pridevia.decoration.data.Item;
import com.pridevia.decoration.data.Option;
import com.pridevia.decoration.data.OptionBinding;
import com.pridevia.decoration.data.OptionHolder;
import com.pridevia.decoration.data.OptionRef;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.Category;
import com.pridevia.decoration.models.CategoryItem;
import com.pridevia.decoration.models.ItemHolder;
import com.pridevia.decoration.models.ItemPayload;
import com.pridevia.decoration.models.view.AdView;
import com.pridevia.decoration.models.view.SimpleEventView;
import com.pridevia.decoration.settings.ViewUtils;

import java.util.ArrayList;

/**
 * دریافت حالت پایه برای لیست مطالب
 */
public abstract class AdListFragmentBase extends Fragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    // الگوی بایند کردن خودکار عناصر
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.progressBar)
    public LinearLayout progressBar;
    @Bind(R.id.progressText)
    public TextView progressText;
    @Bind(R.id.listMessage)
    public TextView listMessage;
    @Bind(R.id.retryLayout)
    public FrameLayout retryLayout;
    @Bind(R.id.retryButton)
    public FloatingActionButton retryButton;
    @Bind(R.id.noGPSLayer)
    public FrameLayout noGPSLayer;
    @Bind(R.id.mainLayer)
    public LinearLayout mainLayer;
    @Bind(R.id.newButton)
    public Button newButton;
    @Bind(R.id.mostDiscountButton)
    public Button mostDiscountButton;
    @Bind(R.id.allButton)
    public Button allButton;
    @Bind(R.id.discountButton)
    public Button discountButton;
    @Bind(R.id.discountLayer)
    public LinearLayout discountLayer;
    @Bind(R.id.aroundLayer)
    public LinearLayout aroundLayer;
    /**
     * Set in onViewCreated to the inflated view; the local of the same name in onCreateView does
     * not assign it.
     */
    public View rootView;
    // فهرست لیست
    public LinearLayoutManager layoutManager;
    // آداپتور لیست
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    // آیتم لودینگ مربوط به لیست
    public ItemHolder loadingItem = null;
    // وضعیت بارگزاری فعلی لیست
    public boolean loading = false;
    // شماره صفحه فعلی لیست
    public int page = 1;
    // آیتم های اد
    public ArrayList<Ad2> loadedItems = new ArrayList<>();
    // تمام آیتم های برای لیست
    public ArrayList<Object> items = new ArrayList<>();
    // رویداد بارگزاری فعلی لیست
    public Option loadEvent = null;
    // دسته بندی برای بارگزاری
    public Category category;
    // زیر دسته بندی برای بارگزاری
    public ItemPayload subcategory;
    public Category pendingCategory = null;
    public ItemPayload pendingSubcategory = null;
    /**
     * AdOffFragment sends this in its load requests; onCreate overwrites it with the first
     * category item's id or with the subcategory id.
     */
    public String sortOrder = "0";
    /**
     * AdOffFragment sets 0 from newButton and 1 from mostDiscountButton.
     */
    public int sortMode = 0;
    /**
     * Guards requestInitialLoad. As an instance field it stays true across view recreation, and
     * nothing in this class resets it.
     */
    public boolean initialLoadRequested = false;
    /**
     * فراخوانی هنگام ساخت نمونه
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; AdOffFragment.newInstance supplies both keys, and
        // either value may be null.
        category = getArguments().getParcelable("category");
        subcategory = getArguments().getParcelable("subcategory");
        if (category != null) {
            // Needs at least one category item, castable to CategoryItem. When both values are
            // given the subcategory wins: a first item id "5" with a subcategory id "9" leaves
            // sortOrder at "9".
            sortOrder = ((CategoryItem) category.getCategoryItems().get(0)).getId();
        }
        if (subcategory != null) {
            sortOrder = subcategory.getId();
        }
    }

    /**
     * ساخت ظاهر فریگمنت
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // ساخت فریگمنت از قالب
        View rootView = inflater.inflate(R.layout.content_ad_list, container, false);

        // تغییر جهت
        ViewUtils.setRtl(rootView);

        // بایند عناصر
        ButterKnife.bind(this, rootView);

        // نمایش نمونه
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the bindings are cleared and the bus is unregistered, no bus event reaches this
        // fragment until onViewCreated registers it again.
        ButterKnife.unbind(this);
        // لغو ثبت رویدادها
        DecorationApp.getBus().unregister(this);
    }

    /**
     * انجام اعمال مقتضی برای برنامه پس از ایجاد کامل
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ثبت رویداد ها
        DecorationApp.getBus().register(this);

        // ذخیره ظاهر برای استفاده های بعدی
        this.rootView = view;
        // تنظیم مبدل برای مطالب و آگهی ها
        adapter = io.nlopez.smartadapters.SmartAdapter.empty().map(Ad2.class, AdView.class)
                .map(ItemHolder.class, SimpleEventView.class)
                .listener(this)
                .into(list);

        // ساخت فهرست
        layoutManager = new LinearLayoutManager(DecorationApp.getAppContext());
        list.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // re-measuring the list on updates.
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());

        // در صورت وجود آیتم های قبلی آنها را دوباره نمایش دهد
        if (items.size() > 0) {
            adapter.addItems(items);
        } else {
            // Category items are shown only for a top-level category with no subcategory, and only
            // when a subclass returns true from shouldAutoLoad.
            if (category != null && subcategory == null) {
                // هنگام اول بار باز شدن فقط لیست مقوله ها نمایش داده شود
                if (shouldAutoLoad())
                {
                    adapter.addItems(category.getCategoryItems());
                    items.addAll(category.getCategoryItems());
                }
            }
        }
    }

    /**
     * Subclasses override this to give a title.
     */
    public CharSequence getTitle() {
        return null;
    }

    /**
     * فراخوانی هنگام دریافت یک رویداد بارگزاری
     */
    public void onEvent(OptionRef optionRef) {
        // Equality with loadEvent filters out events that belong to other or earlier requests; the
        // indicator is shown only when the rank is 1.
        if (optionRef.getOption().equals(loadEvent) && optionRef.getOption().getRank() == 1) {
            showLoading(true);
        }
    }

    /**
     * فراخوانی هنگام دریافت یک رویداد موفقیت
     */
    public void onEvent(OptionBinding success) {
        if (success.getOption().equals(loadEvent)) {
            // The old placeholder is removed first, so after new items are appended at most one
            // placeholder sits at the end.
            if (loadingItem != null) {
                adapter.delItem(loadingItem);
            }

            showLoading(false);

            loading = false;
            // A null model or null item list counts as empty. Trace: with 20 ads loaded and a page
            // of 10 arriving, items and loadedItems grow to 30, and the adapter shows those 30
            // plus one new placeholder.
            if (success.getModel() != null && success.getModel().items != null) {
                if (success.getModel().items.size() > 0) {
                    loadedItems.addAll(success.getModel().items);
                    items.addAll(success.getModel().items);
                    adapter.addItems(success.getModel().items);

                    // آماده سازی موقعیت برای بارگزاری قسمت بعدی
                    loadingItem = new ItemHolder(success.getOption());
                    adapter.addItem(loadingItem);
                } else {
                    if (items.size() == 0) {
                        // اگر آیتمی وجود نداشت مناسب است که پیام خالی بر روی لیست نمایش داده شود
                        showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                    }
                }
            } else {
                if (items.size() == 0) {
                    // اگر آیتمی وجود نداشت مناسب است که پیام خالی بر روی لیست نمایش داده شود
                    showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                }
            }
        }
    }

    /**
     * فراخوانی هنگام دریافت یک رویداد شکست
     */
    public void onEvent(Item item) {
        // On failure the placeholder is dropped and nulled, loading is cleared so that another
        // request can start, and the retry view fades in. page keeps the failed page's number.
        if (item.getOption().equals(loadEvent)) {
            if (loadingItem != null) {
                adapter.delItem(loadingItem);
            }
            loadingItem = null;

            showLoading(false);

            loading = false;
            showRetry(true);
        }
    }

    /**
     * درخواست بارگزاری قسمت بعدی لیست
     */
    public void onEvent(OptionHolder holder) {
        // The loading check stops a second page request while one is in flight. page is raised
        // before startLoading so that the subclass's request uses the new number, for example 1
        // becoming 2.
        if (holder.getOption().equals(loadEvent) && !loading) {
            page++;
            startLoading();
        }
    }

    /**
     * Only sets the busy flag; AdOffFragment overrides this to build and post the request, calling
     * this first.
     */
    public void startLoading() {
        loading = true;
    }

    public void requestInitialLoad() {
        // Runs startLoading at most once per fragment instance.
        if (!initialLoadRequested) {
            startLoading();
            initialLoadRequested = true;
        }
    }

    public void showProgress(boolean visible, String text) {
        // Hides any message first, so that progress and a message are not shown together.
        // progressText is updated only for non-null text and is never hidden here.
        hideMessage();
        if (progressBar != null) {
            if (visible) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            if (text != null) {
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(text);
            }
        }
    }

    /**
     * نمایش یا عدم نمایش پروگرس
     */
    public void showLoading(boolean visible) {
        // Always passes text, so progressText becomes visible on every call, including the call
        // that hides the bar.
        showProgress(visible, "در حال بارگذاری ...");
    }

    /**
     * visible is a Boolean that the if unboxes, so it must not be null. Both branches start a 200
     * ms alpha fade and then set the final visibility.
     */
    public void showRetry(Boolean visible) {
        if (retryLayout != null) {
            if (visible) {
                Animation animation = new AlphaAnimation(0, 1);
                animation.setDuration(200);
                retryLayout.startAnimation(animation);
                retryLayout.setVisibility(View.VISIBLE);
            } else {
                Animation animation = new AlphaAnimation(1, 0);
                animation.setDuration(200);
                retryLayout.startAnimation(animation);
                retryLayout.setVisibility(View.GONE);
            }
        }
    }

    public void showMessage(String message) {
        if (listMessage != null) {
            listMessage.setText(message);
            listMessage.setVisibility(View.VISIBLE);
            // progressBar and retryLayout are not checked; the binder assigns them together with
            // listMessage, so they are set whenever listMessage is.
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    public void hideMessage() {
        if (listMessage != null) {
            listMessage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.retryButton)
    public void onRetryButtonClicked() {
        // Hides retry and sends the load again for the current page, which the failure path left
        // unchanged, so a failed page 2 is requested as page 2 again.
        showRetry(false);
        startLoading();
    }

    @OnClick(R.id.gpsSetting)
    public void onGPSSettingsButtonClicked() {
        // Opens the system location source settings screen.
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadEvent != null) {

        }
        // The adapter is created in onViewCreated, which runs before onResume, so it exists here;
        // this redraws every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The base returns false, so onViewCreated adds no category items unless a subclass overrides
     * this.
     */
    public Boolean shouldAutoLoad() {
        return false;
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        // Only type 2111 on an Ad2 opens AdActivity. Placeholders and category items are ignored.
        // The adapter position is passed as visibleItem.
        if (type == 2111 && item instanceof Ad2) {
            Intent intent = new Intent(DecorationApp.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            // Sends the whole loadedItems list, which holds only Ad2 entries, together with the
            // current loadEvent.
            bundle.putParcelableArrayList("items", loadedItems);
            bundle.putParcelable("loadEvent", loadEvent);
            bundle.putInt("visibleItem", position);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
