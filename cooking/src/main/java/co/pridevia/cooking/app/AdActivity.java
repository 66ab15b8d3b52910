/*
 * Shows a swipeable run of ads, one AdDetailFragment page each, with a floating button that opens
 * a contact dialog for the ad on screen. The ads come from the launch intent. When a loadEvent is
 * also given, a LoadMoreFragment page follows the last ad, and matching recipe events from the bus
 * replace it with newly loaded ads and a new placeholder. Showing an ad sets the title, reveals
 * the call button, enables sharing and records the ad as read.
 */
package co.pridevia.cooking.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.adapters.FragmentListStateAdapter;
import co.pridevia.cooking.fragments.adoff.AdDetailFragment;
import co.pridevia.cooking.fragments.adoff.EmptyFragment;
import co.pridevia.cooking.fragments.adoff.LoadMoreFragment;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.models.Read2;
import co.pridevia.cooking.views.ClickableLayout;
import co.pridevia.cooking.views.ContactNumberView;
import co.pridevia.cooking.views.PhoneNumberView;
import co.pridevia.cooking.views.UrlView;
import co.pridevia.cooking.wrapper.RecipeCategory;
import co.pridevia.cooking.wrapper.RecipeDirection;
import co.pridevia.cooking.wrapper.RecipeIngredient;
import co.pridevia.cooking.wrapper.RecipeItem;
import co.pridevia.cooking.wrapper.RecipeItemPair;
import co.pridevia.cooking.wrapper.RecipeNote;
import co.pridevia.cooking.wrapper.RecipePlace;
import co.pridevia.cooking.wrapper.TextHolder;

import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public class AdActivity extends CalligraphyActivity implements View.OnClickListener {
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.pager)
    public ViewPager pager;
    @Bind(R.id.call_button)
    public FloatingActionButton callButton;

    FragmentListStateAdapter adapter;
    /**
     * The load whose results may extend the list. When it is null, onCreate adds no placeholder
     * page.
     */
    RecipeItem loadEvent = null;
    /**
     * Counts the detail pages. Because the placeholder is always last, this is also its index.
     */
    int itemCount = 0;
    /**
     * Index of the ad that the title, share item, call button and dialog clicks act on. It starts
     * from the intent extra.
     */
    int visibleItem = 0;
    /**
     * Parallel to the adapter's detail pages: items.get(i) is the ad behind page i.
     */
    private ArrayList<ParcelableItem> items = new ArrayList<>();
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Adapter index of the LoadMoreFragment page.
     */
    int moreIndex = 0;
    private boolean itemVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        // Registers the onEvent handlers below. onDestroy unregisters them.
        CookingApplication.getBus().register(this);
        items = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = getIntent().getExtras().getParcelable("loadEvent");
        visibleItem = getIntent().getExtras().getInt("visibleItem", 0);
        // Falls back to a single "item" extra. With neither extra there is nothing to show, so the
        // activity closes.
        if (items == null) {
            ParcelableItem item = getIntent().getExtras().getParcelable("item");
            if (item == null) {
                finish();
                return;
            }
            items = new ArrayList<>();
            items.add(item);
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeButtonEnabled(true);
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_back)
                        .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
            }
        }
        adapter = new FragmentListStateAdapter(getSupportFragmentManager());
        // For example, three ads give detail pages 0 to 2, an itemCount of 3 and the placeholder
        // at index 3.
        for (int i = 0; i < items.size(); i++) {
            itemCount++;
            adapter.addFragment(AdDetailFragment.newInstance(items.get(i)));
        }
        if (loadEvent != null) {
            moreIndex = itemCount;
            adapter.addFragment(LoadMoreFragment.newInstance());
        }
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new AdPageChangeListener(this));
        pager.setCurrentItem(visibleItem);
        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(items.get(visibleItem).title);
        // Called directly so the starting ad gets its title, call button, share item and read
        // record.
        showItem(visibleItem);
    }

    /**
     * The ad's id must be a decimal integer after trimming, or parseInt throws.
     */
    void showItem(int position) {
        ParcelableItem item = items.get(position);
        if (item != null) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setTitle(item.title);
            showCallButton();
            setItemVisible(true);
            Read2 read = Read2.findByAdId(Integer.parseInt(item.id.trim()));
            // A Read2 row is created only when none exists for this id, so revisiting an ad adds
            // no duplicate.
            if (read == null) {
                read = new Read2();
                read.adId = Integer.parseInt(item.id.trim());
                read.save();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CookingApplication.getBus().unregister(this);
    }

    /**
     * Merges a finished load into the pager. For example, with ads at 0 to 2 and the placeholder
     * at 3, two new ads remove page 3, add detail pages 3 and 4, and put a new placeholder at 5. A
     * load with no ads removes the placeholder and does not put it back.
     */
    private void onItemPairLoaded(RecipeItemPair category) {
        if (category.getItem().equals(loadEvent)) {
            EmptyFragment emptyFragment = adapter.getFragment(moreIndex);
            if (emptyFragment != null && emptyFragment instanceof LoadMoreFragment) {
                adapter.removeFragment(moreIndex);
            }
            if (category.getRecipe().items != null && category.getRecipe().items.size() > 0) {
                for (int i = 0; i < category.getRecipe().items.size(); i++) {
                    itemCount++;
                    adapter.addFragment(AdDetailFragment.newInstance(category.getRecipe().items.get(i)));
                    items.add(category.getRecipe().items.get(i));
                }
                if (loadEvent != null) {
                    moreIndex = itemCount;
                    adapter.addFragment(LoadMoreFragment.newInstance());
                }
            }
            // With POSITION_NONE in the adapter, this rebuilds every page, so the removal and the
            // additions show.
            adapter.notifyDataSetChanged();
            // If visibleItem pointed at the placeholder and now holds a new ad, that ad's setup is
            // applied here.
            if (adapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                showItem(visibleItem);
            }
        }
    }

    /**
     * EventBus picks onEvent methods by parameter type. Each of these five handlers merges only
     * results for this activity's loadEvent.
     */
    public void onEvent(RecipeCategory category) {
        if (category.getItem().equals(loadEvent)) {
            onItemPairLoaded(category);
        }
    }

    public void onEvent(RecipePlace place) {
        if (place.getItem().equals(loadEvent)) {
            onItemPairLoaded(place);
        }
    }

    public void onEvent(RecipeDirection direction) {
        if (direction.getItem().equals(loadEvent)) {
            onItemPairLoaded(direction);
        }
    }

    public void onEvent(RecipeIngredient ingredient) {
        if (ingredient.getItem().equals(loadEvent)) {
            onItemPairLoaded(ingredient);
        }
    }

    public void onEvent(RecipeNote note) {
        if (note.getItem().equals(loadEvent)) {
            onItemPairLoaded(note);
        }
    }

    /**
     * Numbers are split on the U+060C character and trimmed. Each mobile gets a call row and a
     * text-message row, and each landline gets only a call row. Featured ads also get a form row
     * and, when a website is set, a link row. Every row sends its clicks to onClick.
     */
    public void showContactDialog(ParcelableItem adItem) {
        String phones = adItem.phone;
        String mobiles = adItem.mobiles;
        AlertDialog.Builder builder;
        View view;
        view = CookingApplication.getInflater().inflate(R.layout.popup_contact, null);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);

        if (mobiles != null && !mobiles.trim().equals("")) {
            String[] splitNumber = mobiles.split("\u060c");
            for (String mobile : splitNumber) {
                ContactNumberView number2;
                number2 = new ContactNumberView(this);
                number2.setNumber(mobile.trim());
                number2.setPadding(0, 0, 0, 8);
                number2.setOnClickListener(this);
                PhoneNumberView phone = new PhoneNumberView(this);
                phone.setNumber(mobile.trim());
                phone.setPadding(0, 0, 0, 8);
                phone.setOnClickListener(this);
                container.addView(number2);
                container.addView(phone);
            }
        }
        if (phones != null && !phones.trim().equals("")) {
            String[] splitNumber = phones.split("\u060c");
            for (String phone : splitNumber) {
                ContactNumberView number;
                number = new ContactNumberView(this);
                number.setPadding(0, 0, 0, 8);
                number.setNumber(phone.trim());
                number.setOnClickListener(this);
                container.addView(number);
            }
        }
        if (adItem.featured) {
            ClickableLayout form;
            form = new ClickableLayout(this);
            form.setPadding(0, 0, 0, 8);
            form.setOnClickListener(this);
            container.addView(form);

            if (adItem.website != null && !adItem.website.trim().equals("")) {
                UrlView url = new UrlView(this);
                url.setURL(adItem.website);
                url.setPadding(0, 0, 0, 8);
                url.setOnClickListener(this);
                container.addView(url);
            }
        }
        builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Dispatches on the clicked row's type. Number rows supply their own number, and the other
     * actions use the ad at visibleItem.
     */
    @Override
    public void onClick(View v) {
        ParcelableItem item = items.get(visibleItem);
        if (v instanceof ContactNumberView) {
            // The ad id is posted before dialing. ACTION_DIAL opens the dialer with the number
            // filled in but does not place the call.
            CookingApplication.getBus().post(new TextHolder(item.id.trim()));
            Uri number = Uri.parse("tel://" + ((ContactNumberView) v).getNumber());
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } else if (v instanceof PhoneNumberView) {
            // An sms URI with ACTION_VIEW opens a message composer addressed to that number.
            Uri uri = Uri.fromParts("sms", ((PhoneNumberView) v).getNumber(), null);
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(smsIntent);
        } else if (v instanceof ClickableLayout) {
            Intent intent = new Intent(CookingApplication.getAppContext(), FormActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.id.trim());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v instanceof UrlView) {
            // Uses the current ad's website rather than the URL stored in the row.
            String url = item.website.trim();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    @OnClick(R.id.call_button)
    public void onCallButtonClicked() {
        ParcelableItem item = items.get(visibleItem);
        if (item != null) {
            showContactDialog(items.get(visibleItem));
        }
    }

    /**
     * The button is made visible before it animates up from any hidden scale and alpha. Clearing
     * the listener keeps a hide listener left on the view's animator from firing when this show
     * ends.
     */
    public void showCallButton() {
        callButton.setVisibility(View.VISIBLE);
        ViewCompat.animate(callButton).scaleX(1f).scaleY(1f).alpha(1f)
                .setInterpolator(interpolator).withLayer().setListener(null)
                .start();
    }

    /**
     * Shrinks and fades the button, and leaves the end of the animation to CallButtonHideListener.
     */
    public void hideCallButton() {
        ViewCompat.animate(callButton).scaleX(0f).scaleY(0f).alpha(0f)
                .setInterpolator(interpolator)
                .setListener(new CallButtonHideListener(this)).start();
    }

    /**
     * Runs again after each invalidateOptionsMenu. Share is shown only while an ad is displayed.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (itemVisible) {
            menu.findItem(R.id.action_share).setVisible(true);
        } else {
            menu.findItem(R.id.action_share).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipe_seven, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity. Share applies only when the current page is an ad, not the
        // placeholder.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            if (adapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                ((AdDetailFragment) adapter.getFragment(visibleItem)).shareAd();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void setItemVisible(boolean visible) {
        this.itemVisible = visible;
        // Makes the system run onPrepareOptionsMenu again, so the share item matches the new
        // state.
        invalidateOptionsMenu();
    }
}
