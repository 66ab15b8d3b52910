/*
 * Shows one or more ads as swipeable detail pages and lets the user call, text, open a form or
 * visit the website for the ad on screen. onCreate reads the ads from the launching intent and
 * builds one AdDetailFragment per ad. When a load event is supplied, it also adds a trailing
 * LoadingFragment. Matching bus events replace that trailing page with newly loaded ads, followed
 * by a new loading page. The ads list and the adapter's ad pages share the same order, and
 * visibleItem indexes both.
 */
package com.pridevia.lifestyle.app;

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

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.AdStateAdapter;
import com.pridevia.lifestyle.fragments.com.AdDetailFragment;
import com.pridevia.lifestyle.fragments.com.LoadingFragment;
import com.pridevia.lifestyle.fragments.com.PlaceholderFragment;
import com.pridevia.lifestyle.holders.CategoryPair;
import com.pridevia.lifestyle.holders.DetailEntry;
import com.pridevia.lifestyle.holders.Item;
import com.pridevia.lifestyle.holders.ItemPair;
import com.pridevia.lifestyle.holders.NoteEntry;
import com.pridevia.lifestyle.holders.PlaceEntry;
import com.pridevia.lifestyle.holders.TagEntry;
import com.pridevia.lifestyle.holders.TextHolder;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.Read2;
import com.pridevia.lifestyle.views.ClickableLayout;
import com.pridevia.lifestyle.views.FormattedNumberView;
import com.pridevia.lifestyle.views.PhoneNumberView;
import com.pridevia.lifestyle.views.UrlView;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public class AdActivity extends BaseActivity implements View.OnClickListener {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    AdStateAdapter adapter;
    /**
     * When this is set, more ads can be fetched, and events whose item equals it extend the pager.
     */
    Item loadEvent = null;
    /**
     * Counts ad pages only, not the loading page, so it is also the index where the loading page
     * goes.
     */
    int adCount = 0;
    /**
     * Index of the page on screen, used to look up both ads and adapter fragments.
     */
    int visibleItem = 0;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.pager)
    public ViewPager pager;
    @Bind(R.id.call_button)
    public FloatingActionButton callButton;
    private ArrayList<Listing> ads = new ArrayList<>();
    /**
     * Adapter index of the trailing LoadingFragment; it is meaningful only while loadEvent is
     * non-null.
     */
    private int extraPageIndex = 0;
    private boolean formVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        LifestyleApp.getEventBus().register(this);
        ads = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = getIntent().getExtras().getParcelable("loadEvent");
        visibleItem = getIntent().getExtras().getInt("visibleItem", 0);
        // A list under "items" takes priority. Otherwise a single "item" is wrapped in a
        // one-element list, and with neither the activity closes.
        if (ads == null) {
            Listing ad = getIntent().getExtras().getParcelable("item");
            if (ad == null) {
                // Returning right after finish keeps the rest of setup from running on a null
                // list.
                finish();
                return;
            }
            ads = new ArrayList<>();
            ads.add(ad);
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                // Replaces the up arrow with a white close icon drawn from the icon font.
                actionBar.setHomeAsUpIndicator(
                        new com.github.johnkil.print.PrintDrawable.Builder(this)
                                .iconTextRes(R.string.md_close)
                                .iconColor(Color.parseColor("#ffffff"))
                                .iconSizeDp(25f)
                                .build());
            }
        }
        adapter = new AdStateAdapter(getSupportFragmentManager());
        // Fragments are added in the same order as ads, so adapter index i shows ads.get(i).
        for (int i = 0; i < ads.size(); i++) {
            adCount++;
            adapter.addFragment(AdDetailFragment.newInstance(ads.get(i)));
        }
        if (loadEvent != null) {
            // For example, with 3 ads the detail pages are 0..2 and the loading page lands at
            // index 3.
            extraPageIndex = adCount;
            adapter.addFragment(LoadingFragment.newInstance());
        }
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new AdPageChangeListener(this));
        // visibleItem must be a valid ad index, or the ads.get calls below throw.
        pager.setCurrentItem(visibleItem);
        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(ads.get(visibleItem).title);
        showAd(visibleItem);
    }

    /**
     * Updates the title, shows the call button and the share item for the ad at position, then
     * makes sure a Read2 record exists for its id. The trimmed id must parse as an int, or
     * parseInt throws. A new Read2 is saved only when findByAdId returns null.
     */
    void showAd(int position) {
        Listing ad = ads.get(position);
        if (ad != null) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setTitle(ad.title);
            showCallButton();
            setFormVisible(true);
            Read2 read = Read2.findByAdId(Integer.parseInt(ad.id.trim()));
            if (read == null) {
                read = new Read2();
                read.adId = Integer.parseInt(ad.id.trim());
                read.save();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        LifestyleApp.getEventBus().unregister(this);
    }

    /**
     * Shared handler for every kind of load result. For example, with 3 ads the loading page sits
     * at 3. When 2 new ads arrive, that page is removed, the new ads land at 3 and 4, adCount
     * becomes 5 and a new loading page goes to index 5.
     */
    private void onLoadEvent(ItemPair e) {
        if (e.getItem().equals(loadEvent)) {
            PlaceholderFragment fragment = adapter.getFragment(extraPageIndex);
            // The page is removed only when that index still holds a LoadingFragment, so an ad
            // page is never dropped here.
            if (fragment != null && fragment instanceof LoadingFragment) {
                adapter.removeFragment(extraPageIndex);
            }
            // An empty or null batch adds no new loading page, so paging ends at that point.
            if (e.getModel().items != null && e.getModel().items.size() > 0) {
                for (int i = 0; i < e.getModel().items.size(); i++) {
                    adCount++;
                    adapter.addFragment(AdDetailFragment.newInstance(e.getModel().items.get(i)));
                    ads.add(e.getModel().items.get(i));
                }
                if (loadEvent != null) {
                    extraPageIndex = adCount;
                    adapter.addFragment(LoadingFragment.newInstance());
                }
            }
            adapter.notifyDataSetChanged();
            // Title and buttons are refreshed only when the current page is an ad page, not the
            // loading page.
            if (adapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                showAd(visibleItem);
            }
        }
    }

    /**
     * Each onEvent overload checks the item before delegating, so results meant for other lists
     * are ignored.
     */
    public void onEvent(TagEntry e) {
        if (e.getItem().equals(loadEvent)) {
            onLoadEvent(e);
        }
    }

    public void onEvent(PlaceEntry e) {
        if (e.getItem().equals(loadEvent)) {
            onLoadEvent(e);
        }
    }

    public void onEvent(CategoryPair e) {
        if (e.getItem().equals(loadEvent)) {
            onLoadEvent(e);
        }
    }

    public void onEvent(NoteEntry e) {
        if (e.getItem().equals(loadEvent)) {
            onLoadEvent(e);
        }
    }

    public void onEvent(DetailEntry e) {
        if (e.getItem().equals(loadEvent)) {
            onLoadEvent(e);
        }
    }

    /**
     * Builds a dialog of contact actions. Each mobile number gets a dial row and an SMS row, each
     * landline number gets only a dial row, and a featured ad adds a form row plus a website row
     * when a website is set. Numbers are split on the Arabic comma and trimmed; null or blank
     * fields add nothing.
     */
    public void showContactDialog(Listing ad) {
        String phone = ad.phone;
        String mobiles = ad.mobiles;
        View dialog = LifestyleApp.getInflater().inflate(R.layout.ad_dialog, null);
        LinearLayout container = (LinearLayout) dialog.findViewById(R.id.ad_dialog_container);
        if (mobiles != null && !mobiles.trim().equals("")) {
            String[] mobileNumbers = mobiles.split("،");
            for (String num : mobileNumbers) {
                PhoneNumberView numberView = new PhoneNumberView(this);
                numberView.setNumber(num.trim());
                numberView.setPadding(0, 0, 0, 8);
                numberView.setOnClickListener(this);
                FormattedNumberView smsView = new FormattedNumberView(this);
                smsView.setNumber(num.trim());
                smsView.setPadding(0, 0, 0, 8);
                smsView.setOnClickListener(this);
                container.addView(numberView);
                container.addView(smsView);
            }
        }
        if (phone != null && !phone.trim().equals("")) {
            String[] phoneNumbers = phone.split("،");
            for (String num : phoneNumbers) {
                PhoneNumberView numberView = new PhoneNumberView(this);
                numberView.setPadding(0, 0, 0, 8);
                numberView.setNumber(num.trim());
                numberView.setOnClickListener(this);
                container.addView(numberView);
            }
        }
        if (ad.featured) {
            ClickableLayout clickableLayout = new ClickableLayout(this);
            clickableLayout.setPadding(0, 0, 0, 8);
            clickableLayout.setOnClickListener(this);
            container.addView(clickableLayout);
            if (ad.website != null && !ad.website.trim().equals("")) {
                UrlView url = new UrlView(this);
                url.setURL(ad.website);
                url.setPadding(0, 0, 0, 8);
                url.setOnClickListener(this);
                container.addView(url);
            }
        }
        AlertDialog.Builder dBuilder = new AlertDialog.Builder(this);
        dBuilder.setTitle("");
        dBuilder.setView(dialog);
        dBuilder.create().show();
    }

    /**
     * Handles taps on the dialog rows. The ad is looked up from ads.get(visibleItem) at tap time,
     * and the branch is chosen by the type of the tapped view.
     */
    @Override
    public void onClick(View v) {
        Listing ad = ads.get(visibleItem);
        if (v instanceof PhoneNumberView) {
            // Posts the trimmed ad id on the bus, then opens the dialer with the number filled in;
            // ACTION_DIAL does not place the call itself.
            LifestyleApp.getEventBus().post(new TextHolder(ad.id.trim()));
            Uri call = Uri.parse("tel://" + ((PhoneNumberView) v).getNumber());
            Intent surf = new Intent(Intent.ACTION_DIAL, call);
            startActivity(surf);
        } else if (v instanceof FormattedNumberView) {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setData(Uri.fromParts("sms", ((FormattedNumberView) v).getNumber(), null));
            startActivity(smsIntent);
        } else if (v instanceof ClickableLayout) {
            // FormActivity receives the trimmed ad id under the "id" extra.
            Intent formIntent = new Intent(LifestyleApp.getAppContext(), FormActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", ad.id.trim());
            formIntent.putExtras(bundle);
            startActivity(formIntent);
        } else if (v instanceof UrlView) {
            // A UrlView is only added for a featured ad with a non-blank website, so website is
            // set whenever this branch runs.
            String url = ad.website.trim();
            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
            defaultBrowser.setData(Uri.parse(url));
            startActivity(defaultBrowser);
        }
    }

    @OnClick(R.id.call_button)
    public void onCallButtonClicked() {
        // Reached through the call button click wired up by the view binder.
        Listing ad = ads.get(visibleItem);
        if (ad != null)
            showContactDialog(ads.get(visibleItem));
    }

    public void showCallButton() {
        // The button is made visible before the animation starts, so its growth from a hidden
        // scale is shown.
        callButton.setVisibility(View.VISIBLE);
        ViewCompat.animate(callButton)
                .scaleX(1F)
                .scaleY(1F)
                .alpha(1F)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(null)
                .start();
    }

    public void hideCallButton() {
        // Shrinks and fades the button to zero; anything done when the animation ends is left to
        // HideCallButtonListener.
        ViewCompat.animate(callButton)
                .scaleX(0F)
                .scaleY(0F)
                .alpha(0F)
                .setInterpolator(INTERPOLATOR)
                .setListener(new HideCallButtonListener(this))
                .start();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each setFormVisible call, because that call invalidates the menu.
        if (formVisible)
            menu.findItem(R.id.action_share).setVisible(true);
        else
            menu.findItem(R.id.action_share).setVisible(false);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        // Home closes the screen. Every other item, including share, is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            res = true;
        } else {
            if (item.getItemId() == R.id.action_share) {
                // Share only acts when the current page is an ad page.
                if (adapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                    ((AdDetailFragment) adapter.getFragment(visibleItem)).shareText();
                }
            }
            res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    public void setFormVisible(boolean formVisible) {
        this.formVisible = formVisible;
        invalidateOptionsMenu();
    }
}
