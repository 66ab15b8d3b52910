/*
 * Shows a swipeable list of ad details and lets the user contact the current ad's owner. onCreate
 * reads the ads from the intent and builds one detail page per ad; when a loadEvent is given, it
 * adds a trailing loading page. AdPageChangeListener tracks visibleItem and asks for the next page
 * of results when the user reaches the loading page. Matching result events arrive through the
 * EventBus onEvent methods, and onLoadMore splices the new ads in before a new loading page.
 * Entries in ads and detail pages share indexes, and visibleItem picks the ad used by the title,
 * contact dialog, clicks and share.
 */
package com.pridevia.tourism.app;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.adapters.DetailPagerAdapter;
import com.pridevia.tourism.data.AdItemWrapper;
import com.pridevia.tourism.data.BaseParcelItem;
import com.pridevia.tourism.data.EventAdItem;
import com.pridevia.tourism.data.ImageAdItem;
import com.pridevia.tourism.data.PlaceAdItem;
import com.pridevia.tourism.data.RouteAdItem;
import com.pridevia.tourism.data.TextHolder;
import com.pridevia.tourism.data.TourAdItem;
import com.pridevia.tourism.fragments.com.AdDetailFragment;
import com.pridevia.tourism.fragments.com.LoadingFragment;
import com.pridevia.tourism.fragments.com.PlaceholderFragment;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.Read2;
import com.pridevia.tourism.views.ClickableLayout;
import com.pridevia.tourism.views.PhoneNumberView;
import com.pridevia.tourism.views.SmsNumberView;
import com.pridevia.tourism.views.WebsiteView;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public class AdActivity extends CalligraphyActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    @Bind(R.id.pager)
    public ViewPager pager;

    @Bind(R.id.call_button)
    public FloatingActionButton callButton;

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Pages 0 to loadedCount-1 are ad details, one per entry in ads. When loadEvent is set, a
     * single loading page follows them at loadingPosition.
     */
    DetailPagerAdapter adapter;
    private ArrayList<Ad> ads = new ArrayList<>();
    /**
     * Describes the paged query behind ads. AdPageChangeListener advances its id for each new
     * page, and a result event is accepted only if its item equals this object.
     */
    BaseParcelItem loadEvent = null;
    /**
     * The number of detail pages added so far, which is also the index where the next loading page
     * goes.
     */
    int loadedCount = 0;
    /**
     * The index of the page on screen, which AdPageChangeListener updates on every page change.
     */
    int visibleItem = 0;
    private int loadingPosition = 0;
    private boolean secondaryActionVisible = false;

    // Lets AdPageChangeListener reach the private selectAd
    static void selectAdAt(AdActivity activity, int position) {
        activity.selectAd(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        // Registered so the onEvent methods receive result events; onDestroy unregisters it.
        App.getBus().register(this);

        // The ads come either as a list under "items" or, further down, as a single "item".
        // visibleItem defaults to the first page.
        ads = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = (BaseParcelItem) getIntent().getExtras().getParcelable("loadEvent");
        visibleItem = getIntent().getExtras().getInt("visibleItem", 0);

        if (ads == null) {
            // if single ad, set ad item from intent
            Ad item = getIntent().getExtras().getParcelable("item");

            if (item == null) {
                // With neither a list nor a single ad there is nothing to show, so the activity
                // closes. Returning here skips setup that would index an empty list.
                finish();
                return;
            }

            ads = new ArrayList<>();
            ads.add(item);
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);

                actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this)
                        .iconTextRes(R.string.ic_home_up)
                        .iconColor(Color.parseColor("#ffffff"))
                        .iconSizeDp(25f)
                        .build());
            }
        }

        adapter = new DetailPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < ads.size(); i++) {
            // Counting while pages are added keeps loadedCount equal to ads.size(). For example, 5
            // ads give detail pages 0-4 and a loadingPosition of 5.
            loadedCount++;
            adapter.addFragment(AdDetailFragment.newInstance(ads.get(i)));
        }

        if (loadEvent != null) {
            loadingPosition = loadedCount;
            adapter.addFragment(LoadingFragment.newInstance());
        }

        // DetailPagerAdapter.addFragment does not notify, so this single call covers every page
        // before the adapter is attached.
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new AdPageChangeListener(this));
        // When visibleItem is already the current page, such as 0, setCurrentItem reports no
        // selection. That is why selectAd is also called directly below.
        pager.setCurrentItem(visibleItem);

        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(ads.get(visibleItem).title);
        selectAd(visibleItem);
    }

    /**
     * Sets the title, shows the call button and share action, and records the ad as read. position
     * must index ads, not the loading page.
     */
    private void selectAd(int position) {
        Ad ad = ads.get(position);

        if (ad != null) {

            assert getSupportActionBar() != null;
            getSupportActionBar().setTitle(ad.title);

            /**
             *  show call button
             */
            showCallButton();

            setSecondaryActionVisible(true);

            // A Read2 row keyed by the ad's numeric id marks the ad as seen, and the lookup keeps
            // a second visit from saving a duplicate. ad.id must parse as an integer once trimmed.
            if (Read2.findById(Integer.parseInt(ad.id.trim())) == null) {
                Read2 unread = new Read2();
                unread.id = Integer.parseInt(ad.id.trim());
                unread.save();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    /**
     * Example: with 5 ads the loading page sits at 5. A result with 3 items removes it, appends
     * detail pages 5-7, sets loadedCount to 8 and adds a new loading page at 8. A result with no
     * items removes the loading page and adds none back, so no further page can be requested.
     */
    private void onLoadMore(AdItemWrapper event) {
        if (event.getItem().equals(loadEvent)) {

            // remove loading fragment
            PlaceholderFragment loadingFragment = adapter.getFragment(loadingPosition);
            // Only a LoadingFragment is removed here, so a detail page that happens to sit at that
            // index is never dropped.
            if (loadingFragment != null && (loadingFragment instanceof LoadingFragment)) {
                adapter.removeFragment(loadingPosition);
            }

            // refresh list
            if (event.getAd().items != null && event.getAd().items.size() > 0) {
                for (int j = 0; j < event.getAd().items.size(); j++) {
                    loadedCount++;
                    adapter.addFragment(AdDetailFragment.newInstance(event.getAd().items.get(j)));
                    // ads grows in step with the detail pages so that their indexes stay equal.
                    ads.add(event.getAd().items.get(j));
                }

                // add loading fragment
                if (loadEvent != null) {
                    loadingPosition = loadedCount;
                    adapter.addFragment(LoadingFragment.newInstance());
                }
            }

            // The adapter does not notify on add or remove, so this call is needed, and
            // POSITION_NONE makes the pager rebuild every page.
            adapter.notifyDataSetChanged();

            // set current ad
            PlaceholderFragment currentFragment = adapter.getFragment(visibleItem);
            // If the user was waiting on the loading page, visibleItem now indexes the first new
            // detail page, so that page gets selected.
            if (currentFragment instanceof AdDetailFragment) {
                selectAd(visibleItem);
            }
        }
    }

    /**
     * EventBus delivers by event class, so there is one method per result type. Each one forwards
     * only results that belong to this activity's loadEvent.
     */
    public void onEvent(RouteAdItem event) {
        if (event.getItem().equals(loadEvent)) {
            onLoadMore(event);
        }
    }

    public void onEvent(PlaceAdItem event) {
        if (event.getItem().equals(loadEvent)) {
            onLoadMore(event);
        }
    }

    public void onEvent(TourAdItem event) {
        if (event.getItem().equals(loadEvent)) {
            onLoadMore(event);
        }
    }

    public void onEvent(EventAdItem event) {
        if (event.getItem().equals(loadEvent)) {
            onLoadMore(event);
        }
    }

    public void onEvent(ImageAdItem event) {
        if (event.getItem().equals(loadEvent)) {
            onLoadMore(event);
        }
    }

    public void showContactDialog(final Ad item) {
        String phone = item.phone;
        String mobiles = item.mobiles;
        LayoutInflater inflater = App.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_contact, null);
        LinearLayout container = (LinearLayout) dialogView.findViewById(R.id.container);

        if (mobiles != null && !mobiles.trim().equals("")) {
            // Numbers are split on the Arabic comma. Each mobile gets both a call row and an SMS
            // row, while the landline numbers below get only a call row.
            String[] leakedMobiles = mobiles.split("،");

            for (String leakedMobile : leakedMobiles) {
                PhoneNumberView phoneNumber = new PhoneNumberView(this);
                phoneNumber.setNumber(leakedMobile.trim());
                phoneNumber.setPadding(0, 0, 0, 8);
                phoneNumber.setOnClickListener(this);

                SmsNumberView numberSMS = new SmsNumberView(this);
                numberSMS.setNumber(leakedMobile.trim());
                numberSMS.setPadding(0, 0, 0, 8);
                numberSMS.setOnClickListener(this);

                container.addView(phoneNumber);
                container.addView(numberSMS);
            }
        }

        if (phone != null && !phone.trim().equals("")) {
            String leakedPhones[] = phone.split("،");

            for (String p : leakedPhones) {
                PhoneNumberView phoneNumber = new PhoneNumberView(this);
                phoneNumber.setPadding(0, 0, 0, 8);
                phoneNumber.setNumber(p.trim());
                phoneNumber.setOnClickListener(this);

                container.addView(phoneNumber);
            }
        }

        // Featured ads also get a row that opens FormActivity and, if the ad has a website, a
        // website row.
        if (item.isfeatured) {
            ClickableLayout formLink = new ClickableLayout(this);
            formLink.setPadding(0, 0, 0, 8);
            formLink.setOnClickListener(this);
            container.addView(formLink);

            if (item.website != null && !item.website.trim().equals("")) {
                WebsiteView website = new WebsiteView(this);
                website.setURL(item.website);
                website.setPadding(0, 0, 0, 8);
                website.setOnClickListener(this);

                container.addView(website);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Every dialog row acts on the ad at visibleItem, read when the click happens.
        Ad item = ads.get(visibleItem);

        if (view instanceof PhoneNumberView) {
            // The ad id is posted on the bus before the dialer opens.
            App.getBus().post(new TextHolder(item.id.trim()));

            Uri number = Uri.parse("tel://" + ((PhoneNumberView) view).getNumber());
            Intent intent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(intent);
        } else if (view instanceof SmsNumberView) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", ((SmsNumberView) view).getNumber(), null));
            startActivity(intent);
        } else if (view instanceof ClickableLayout) {
            // FormActivity receives the trimmed ad id under "id".
            Intent intent = new Intent(App.getAppContext(), FormActivity.class);
            Bundle information = new Bundle();
            information.putString("id", item.id.trim());

            intent.putExtras(information);
            startActivity(intent);
        } else if (view instanceof WebsiteView) {
            String url = item.website.trim();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // If no app can open the URL, the click does nothing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    @OnClick(R.id.call_button)
    public void onCallButtonClicked() {
        Ad item = ads.get(visibleItem);
        if (item != null) {
            showContactDialog(ads.get(visibleItem));
        }
    }

    public void showCallButton() {
        // The button is made visible before the animation so its scale and alpha can be seen
        // rising to 1. withLayer draws the animation on a hardware layer.
        callButton.setVisibility(View.VISIBLE);

        ViewCompat.animate(callButton)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setInterpolator(interpolator)
                .withLayer()
                .setListener(null)
                .start();
    }

    public void hideCallButton() {
        ViewCompat.animate(callButton)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setInterpolator(interpolator)
                .setListener(new CallButtonHideListener(this)).start();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // invalidateOptionsMenu in setSecondaryActionVisible makes this run again. selectAd turns
        // share on, and the loading page turns it off.
        if (secondaryActionVisible) {
            MenuItem shareItem = menu.findItem(R.id.action_share);
            shareItem.setVisible(true);
        } else {
            MenuItem shareItem = menu.findItem(R.id.action_share);
            shareItem.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_share) {

            // Only detail pages can share, so on the loading page the menu item does nothing
            // before falling through to super.
            PlaceholderFragment currentFragment = adapter.getFragment(visibleItem);
            if (currentFragment instanceof AdDetailFragment) {
                ((AdDetailFragment) currentFragment).share();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    public void setSecondaryActionVisible(boolean visible) {
        secondaryActionVisible = visible;
        invalidateOptionsMenu();
    }

}
