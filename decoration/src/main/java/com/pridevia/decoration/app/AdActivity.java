/*
 * Shows a swipeable pager of ad details, opened with a list of ads or a single ad, plus a trailing
 * load-more page when a load Option is passed. Result bindings on the event bus whose option
 * matches that Option replace the load-more page with the new ads and append a fresh one. For the
 * current page it sets the toolbar title, records the ad as read in the database and offers a call
 * button that opens a dialog of dial, SMS, form and website actions.
 */
package com.pridevia.decoration.app;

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

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.adapters.StatePagerAdapter;
import com.pridevia.decoration.data.Label;
import com.pridevia.decoration.data.NoteBinding;
import com.pridevia.decoration.data.Option;
import com.pridevia.decoration.data.OptionBinding;
import com.pridevia.decoration.data.PlaceBinding;
import com.pridevia.decoration.data.RouteBinding;
import com.pridevia.decoration.data.TicketBinding;
import com.pridevia.decoration.data.ZoneBinding;
import com.pridevia.decoration.fragments.com.AdDetailFragment;
import com.pridevia.decoration.fragments.com.LoadMoreFragment;
import com.pridevia.decoration.fragments.com.PlainFragment;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.Read2;
import com.pridevia.decoration.views.ActionItemView;
import com.pridevia.decoration.views.BackgroundNumberView;
import com.pridevia.decoration.views.NumberView;
import com.pridevia.decoration.views.UrlView;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public class AdActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.pager)
    public ViewPager pager;
    StatePagerAdapter adapter;
    private ArrayList<Ad2> items = new ArrayList<>();
    @Bind(R.id.call)
    public FloatingActionButton callButton;
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Option the opener used to request the list; only bindings whose option equals it are taken
     * as more ads, and when it is null no load-more page is added.
     */
    Option loadEvent = null;
    int itemCount = 0;
    /**
     * Index of the page that showItem, onClick, the call button and the share item treat as
     * current; it starts at the opener's visibleItem extra, default 0.
     */
    int visibleItem = 0;
    /**
     * Index of the load-more page, set to itemCount each time one is appended right after the last
     * detail page.
     */
    private int loadPosition = 0;
    private boolean menuCallVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        ButterKnife.bind(this);
        DecorationApp.getBus().register(this);
        // getExtras() must be non-null. A list under "items" wins; without it, a single ad under
        // "item" is wrapped in a one-item list, and with neither the activity finishes at once.
        items = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = getIntent().getExtras().getParcelable("loadEvent");
        visibleItem = getIntent().getExtras().getInt("visibleItem",0);
        if (items == null) {
            Ad2 item = getIntent().getExtras().getParcelable("item");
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
                ab.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this)
                                .iconTextRes(R.string.ic_back)
                                .iconColor(Color.parseColor("#ffffff")
                                ).iconSizeDp(25.0F)
                                .build()
                );
            }
        }
        adapter = new StatePagerAdapter(getSupportFragmentManager());
        // One detail page per ad: with three ads and a loadEvent, pages 0 to 2 are details and
        // page 3 is the load-more page, so loadPosition is 3.
        for (int i = 0; i < items.size(); i++) {
            itemCount++;
            adapter.addFragment(AdDetailFragment.newInstance(items.get(i)));
        }
        if (loadEvent != null) {
            loadPosition = itemCount;
            adapter.addFragment(LoadMoreFragment.newInstance());
        }
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new AdPageChangeListener(this));
        pager.setCurrentItem(visibleItem);
assert getSupportActionBar()!=null;
        // visibleItem must be below items.size(), or this lookup throws; showItem then sets the
        // same title again and records the read.
        getSupportActionBar().setTitle(items.get(visibleItem).title);
        showItem(visibleItem);
    }

    /**
     * pos indexes items, which has no entry for the load-more page, so pos must point at a detail
     * page. A Read2 row is created only when none exists for the ad, so revisiting an ad adds no
     * duplicate. The id must parse as an int after trimming, or a NumberFormatException is thrown.
     */
    void showItem(int pos) {
        Ad2 item = items.get(pos);
        if (item != null) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setTitle(item.title);
            showCallButton();
            setMenuCallVisible(true);
            Read2 history = Read2.findByAdId(Integer.parseInt(item.id.trim()));
            if (history==null){
                history= new Read2();
                history.adId=Integer.parseInt(item.id.trim());
                history.save();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DecorationApp.getBus().unregister(this);
    }

    /**
     * Replaces the trailing load-more page with the new ads and, if any arrived, appends a fresh
     * load-more page. With loadPosition 3 and two new ads, page 3 is removed, the ads land on
     * pages 3 and 4, itemCount becomes 5 and the new load-more page sits at 5. An empty or null
     * list removes the load-more page without adding one, which ends further loading.
     */
    private void onItemsLoaded(OptionBinding binding) {
        if (binding.getOption().equals(loadEvent)) {
            PlainFragment f = adapter.getFragment(loadPosition);
            if (f != null && f instanceof LoadMoreFragment) {
                adapter.removeFragment(loadPosition);
            }
            if (binding.getModel().items != null && binding.getModel().items.size() > 0) {
                for (int i = 0; i < binding.getModel().items.size(); i++) {
                    itemCount++;
                    adapter.addFragment(AdDetailFragment.newInstance(binding.getModel().items.get(i)));
                    items.add(binding.getModel().items.get(i));
                }
                if (loadEvent != null) {
                    loadPosition = itemCount;
                    adapter.addFragment(LoadMoreFragment.newInstance());
                }
            }
            // Needed because the adapter's add and remove do not notify; its POSITION_NONE makes
            // the pager rebuild every page.
            adapter.notifyDataSetChanged();
            // Refreshes the title, call button and read record only when the current page is a
            // detail page, since showItem cannot index the load-more page.
            if (adapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                showItem(visibleItem);
            }
        }
    }

    /**
     * The bus picks a handler by parameter type; each of these five result types is passed on only
     * when its option matches loadEvent.
     */
    public void onEvent(TicketBinding binding) {
        if (binding.getOption().equals(loadEvent)) {
            onItemsLoaded(binding);
        }
    }

    public void onEvent(PlaceBinding binding) {
        if (binding.getOption().equals(loadEvent)) {
            onItemsLoaded(binding);
        }
    }

    public void onEvent(ZoneBinding binding) {
        if (binding.getOption().equals(loadEvent)) {
            onItemsLoaded(binding);
        }
    }

    public void onEvent(NoteBinding binding) {
        if (binding.getOption().equals(loadEvent)) {
            onItemsLoaded(binding);
        }
    }

    public void onEvent(RouteBinding binding) {
        if (binding.getOption().equals(loadEvent)) {
            onItemsLoaded(binding);
        }
    }

    /**
     * Builds the contact dialog for ad: each mobile number gets a dial and an SMS button, each
     * phone number only a dial button, and a featured ad also gets a form button and, when it has
     * a website, a link button. Every button sends its click to onClick.
     */
    public void showInfoDialog(Ad2 ad) {
        String phone = ad.phone;
        String mobiles = ad.mobiles;

        View content = DecorationApp.getLayoutInflater().inflate(R.layout.dialog_ticket_call, null);

        LinearLayout llPhoneButtons = (LinearLayout) content.findViewById(R.id.phone_buttons);

        if (mobiles != null && !mobiles.trim().equals("")) {
            // Numbers are split on the Arabic comma ، and trimmed, so a value holding two numbers
            // separated by it yields two button pairs; blank values add no buttons.
            String[] numbers = mobiles.split("،");
            for (String a : numbers) {
                BackgroundNumberView btn = new BackgroundNumberView(this);
                btn.setNumber(a.trim());
                btn.setPadding(0, 0, 0, 8);
                btn.setOnClickListener(this);

                NumberView btn1 = new NumberView(this);
                btn1.setNumber(a.trim());
                btn1.setPadding(0, 0, 0, 8);
                btn1.setOnClickListener(this);

                llPhoneButtons.addView(btn);
                llPhoneButtons.addView(btn1);
            }
        }
        if (phone != null && !phone.trim().equals("")) {
            String[] numbers = phone.split("،");
            for (String a : numbers) {
                BackgroundNumberView btn = new BackgroundNumberView(this);
                btn.setPadding(0, 0, 0, 8);
                btn.setNumber(a.trim());
                btn.setOnClickListener(this);
                llPhoneButtons.addView(btn);
            }
        }

        if (ad.featured){
            ActionItemView btn2=new ActionItemView(this);
            btn2.setPadding(0,0,0,8);
            btn2.setOnClickListener(this);
            llPhoneButtons.addView(btn2);
            if (ad.website != null && !ad.website.trim().equals("")) {
                UrlView btn3 = new UrlView(this);
                btn3.setURL(ad.website);
                btn3.setPadding(0,0,0,8);
                btn3.setOnClickListener(this);
                llPhoneButtons.addView(btn3);
            }
        }
        AlertDialog.Builder ad_builder = new AlertDialog.Builder(this);
        ad_builder.setTitle("");
        ad_builder.setView(content);
        AlertDialog dialog = ad_builder.create();
        dialog.show();

    }

    /**
     * Acts on the ad at visibleItem rather than on the ad the dialog was built for, and chooses
     * the action by the clicked view's type.
     */
    @Override
    public void onClick(View v) {
        Ad2 item = items.get(visibleItem);
        if (v instanceof BackgroundNumberView) {
            // Posts the ad id as a Label on the bus before opening the dialer; ACTION_DIAL only
            // fills in the number and does not place the call.
            DecorationApp.getBus().post(new Label(item.id.trim()));
            Uri uri = Uri.parse("tel://" + ((BackgroundNumberView) v).getNumber());
            Intent call = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(call);
        } else if (v instanceof NumberView) {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", ((NumberView) v).getNumber(), null));
            startActivity(smsIntent);
        } else if (v instanceof ActionItemView) {
            Intent intent = new Intent(DecorationApp.getAppContext(), FormActivity.class);
            Bundle bn = new Bundle();
            bn.putString("id", item.id.trim());
            intent.putExtras(bn);
            startActivity(intent);
        } else if (v instanceof UrlView) {
            String url = item.website.trim();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    @OnClick(R.id.call)
    public void onCallButtonClicked() {
        Ad2 ad = items.get(visibleItem);
        if (ad != null) {
            showInfoDialog(items.get(visibleItem));
        }
    }

    /**
     * Made visible before scale and alpha animate back to 1, since a hidden button would stay
     * unseen during the animation.
     */
    public void showCallButton() {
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
                .setListener(new CallButtonHideListener(this))
                .start();
    }

    /**
     * Runs again after invalidateOptionsMenu, which setMenuCallVisible calls, so the share item
     * follows menuCallVisible.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menuCallVisible) {
            menu.findItem(R.id.cab_share).setVisible(true);
        } else {
            menu.findItem(R.id.cab_share).setVisible(false);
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
        } else if (item.getItemId() == R.id.cab_share) {
            // Sharing is delegated to the detail fragment only when the current page is one; on
            // the load-more page the tap does nothing.
            if (adapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                ((AdDetailFragment) adapter.getFragment(visibleItem)).shareAd();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void setMenuCallVisible(boolean menuCallVisible) {
        this.menuCallVisible = menuCallVisible;
        invalidateOptionsMenu();
    }
}
