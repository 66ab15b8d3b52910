/*
 * Shows one ad in a two-column RecyclerView whose adapter maps detail, heading and ad models to
 * row views. Once the view exists, it posts the ad id and, for grouped non-featured ads, a
 * related-group request on the app bus, then adds the detail row. Rows report clicks and load
 * state through onViewEvent. Text sharing waits until the detail row has supplied an AdDetail.
 */
package com.pridevia.tourism.fragments.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.R;
import com.pridevia.tourism.app.AdActivity;
import com.pridevia.tourism.data.BaseParcelItem;
import com.pridevia.tourism.data.Event;
import com.pridevia.tourism.data.EventAdItem;
import com.pridevia.tourism.data.TextValue;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.AdDetail;
import com.pridevia.tourism.models.AdDetailMore;
import com.pridevia.tourism.models.Text;
import com.pridevia.tourism.models.view.AdDetailMoreView;
import com.pridevia.tourism.models.view.AdGridView;
import com.pridevia.tourism.models.view.TextView;
import com.pridevia.tourism.util.AdShareText;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one ad: a detail row first, then, for non-featured ads in a group, a heading and related
 * featured ads. Adapter item clicks arrive through onViewEvent().
 */
public class AdDetailFragment extends PlaceholderFragment implements
        io.nlopez.smartadapters.utils.ViewEventListener<Object> {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.ad_list)
    public RecyclerView mainList;
    /**
     * The request posted for related ads; onEvent(EventAdItem) compares incoming responses with it
     * and drops any that don't match.
     */
    private BaseParcelItem relatedGroup;
    /**
     * Stays null until the detail row reports event type 8; both share methods refuse to run until
     * it is set.
     */
    private AdDetail adDetail;
    /**
     * Read from the "adItem" argument in onCreate, so the fragment must be built through
     * newInstance or given the same argument.
     */
    Ad ad;
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Replaced by the related response's full list, which is handed to AdActivity when a related
     * ad is tapped.
     */
    private ArrayList<Ad> adItems = new ArrayList<Ad>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = getArguments().getParcelable("adItem");
    }

    public static AdDetailFragment newInstance(Ad ad) {
        AdDetailFragment fragment = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("adItem", ad);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ad_detail, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with App.getBus().unregister(this) in onDestroyView, so events are handled only while the
        // view exists.
        App.getBus().register(this);

        // Posted after registering, so replies sent on the bus can reach this fragment's onEvent
        // handlers.
        App.getBus().post(new TextValue(ad.id.trim()));

        // Only grouped ads that aren't featured request related ads, so relatedGroup stays null
        // for the rest.
        if (ad.group != null && !ad.isfeatured) {
            relatedGroup = new Event(ad.group.trim(), 1);
            App.getBus().post(relatedGroup);
        }

        // Routes each model class to its row view and sends every row event to onViewEvent via
        // listener(this).
        adapter = io.nlopez.smartadapters.SmartAdapter.empty().map(AdDetailMore.class, AdDetailMoreView.class)
                .map(Text.class, TextView.class)
                .map(Ad.class, AdGridView.class)
                .listener(this)
                .recyclerAdapter();

        adapter.setHasStableIds(false);

        mainList.setAdapter(adapter);

        // Two spans per row; AdDetailSpanSizeLookup receives the fragment to decide each
        // position's width.
        final GridLayoutManager materialLayoutManager = new GridLayoutManager(App.getAppContext(), 2);
        materialLayoutManager.setSpanSizeLookup(new AdDetailSpanSizeLookup(AdDetailFragment.this));

        mainList.setLayoutManager(materialLayoutManager);
        mainList.setHasFixedSize(true);

        mainList.setItemAnimator(new DefaultItemAnimator());

        // Added before any related results, so the detail row is the first item.
        adapter.addItem(new AdDetailMore(ad));

        // Logs the view with the ad title and an id such as "ad-42" for ad id "42".
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(ad.title)
                .putContentType("Ads-PageView")
                .putContentId("ad-" + ad.id));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so bus events stop before mainList is cleared.
        App.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Cancelable dialog whose single button has a null listener, so pressing it just dismisses the
     * dialog.
     */
    public void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setPositiveButton("خب", null);

        builder.create().show();
    }

    private void showShareOptions() {
        // The listener gets the index of the picked entry, so this order is the contract with
        // AdDetailImageSaveListener.
        CharSequence[] items = {"ذخیره کردن عکس", "اشتراک گذاری عکس با دوستان"};
        String adImagePath = Constants.adImagePath(ad);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setItems(items, new AdDetailImageSaveListener(AdDetailFragment.this, adImagePath));
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {

        // Type 10 is a share-button click, told apart by view id. There is no return, so an
        // AdDetailMore item then reaches the switch, which has no case 10.
        if (type == 10) {
            if (view.getId() == R.id.btn_app_viber) {
                shareToApp("com.viber.voip");
            } else if (view.getId() == R.id.btn_app_whatsapp) {
                shareToApp("com.whatsapp");
            } else if (view.getId() == R.id.btn_app_telegram) {
                shareToApp("org.telegram.messenger");
            } else if (view.getId() == R.id.btn_app_other) {
                share();
            }
        }
        if (item instanceof AdDetailMore) {

            switch (type) {
                // 3 opens image options, 8 captures the loaded detail for sharing, and 9 opens the
                // contact dialog for featured ads only.
                case 3:
                    showShareOptions();
                    break;
                case 8:
                    adDetail = ((AdDetailMore) item).getAdDetailItem();
                    break;
                case 9:
                    if (ad.isfeatured) {
                        ((AdActivity) getActivity()).showContactDialog(((AdDetailMore) item).getAdItem());
                    }
                    break;
            }


        } else if (item instanceof Ad) {

            // A tapped related ad opens AdActivity with the whole related list and that ad's index
            // in it.
            Intent intent = new Intent(App.getAppContext(), AdActivity.class);
            Bundle args = new Bundle();
            args.putParcelableArrayList("items", adItems);
            // Only featured ads get rows, so the tapped ad is found in the whole list.
            args.putInt("visibleItem", adItems.indexOf(item));
            intent.putExtras(args);
            startActivity(intent);

        }
    }

    public void shareToApp(String app) {
        if (adDetail == null) {
            Toast.makeText(
                    App.getCalligraphyContext(),
                    "لطفا تا بارگزاری اطلاعات شکیبا باشید ...",
                    Toast.LENGTH_SHORT).show();
        } else {
            Boolean isAppInstalled = false;

            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");

            // Lists every activity that accepts plain-text sends.
            List<ResolveInfo> resInfos = App.getAppContext().getPackageManager().queryIntentActivities(share, 0);
            if (!resInfos.isEmpty()) {
                for (ResolveInfo info : resInfos) {

                    // Lower-casing makes matching case-insensitive for lowercase arguments. For
                    // example, a handler package "com.example.chat" matches "example". The first
                    // match wins and pins the intent to that package.
                    if (info.activityInfo.packageName.toLowerCase().contains(app) ||
                            info.activityInfo.name.toLowerCase().contains(app)) {
                        share.setPackage(info.activityInfo.packageName);
                        isAppInstalled = true;
                        break;
                    }
                }
            }

            if (isAppInstalled) {

                share.putExtra(Intent.EXTRA_SUBJECT, ad.title);
                share.putExtra(Intent.EXTRA_TEXT, AdShareText.buildShareText(adDetail, ad));
                // The chooser is still shown, but with the package set it offers only that app's
                // handlers.
                startActivity(Intent.createChooser(share, "اشتراک آگهی"));
            } else {
                Toast.makeText(
                        App.getCalligraphyContext(),
                        "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void share() {
        if (adDetail == null) {
            Toast.makeText(
                    App.getCalligraphyContext(),
                    "لطفا تا بارگزاری اطلاعات شکیبا باشید ...",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Same text and subject as shareToApp, but without a package, so every plain-text
            // handler is offered.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");


            share.putExtra(Intent.EXTRA_SUBJECT, ad.title);
            share.putExtra(Intent.EXTRA_TEXT, AdShareText.buildShareText(adDetail, ad));

            startActivity(Intent.createChooser(share, "اشتراک آگهی"));
        }
    }


    public void shareImage(File imageFile) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        // Passes the image as a file Uri stream, with the ad title as accompanying text.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        shareIntent.putExtra(Intent.EXTRA_TEXT, ad.title);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }


    public void onEvent(EventAdItem event) {
        // Accepts only a response equal to this fragment's own related request, and only if its
        // list is non-empty.
        if (relatedGroup != null && relatedGroup.equals(event.getItem()) &&
                event.getAd().items.size() > 0) {
            adapter.addItem(new Text("مشاغل مرتبط :"));
            // Keeps every returned ad, while the loop below adds rows only for featured ones.
            adItems = event.getAd().items;
            for (Ad item : event.getAd().items) {
                if (item.isfeatured) {
                    adapter.addItem(item);
                }
            }
        }
    }

}
