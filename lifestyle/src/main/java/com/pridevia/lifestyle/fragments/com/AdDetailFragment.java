/*
 * Shows one ad's details in a two-column RecyclerView and offers sharing and contact actions. When
 * the view is created it registers with the event bus and posts a detail request. For non-featured
 * ads with a group it also posts a related-listings request, and a matching NoteEntry reply
 * appends a header and the featured related listings. The ad's own ListingPair row is added first,
 * so related listings sit two adapter positions after their index in items. Row views report
 * clicks through onViewEvent, which dispatches on event type and item class.
 */
package com.pridevia.lifestyle.fragments.com;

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

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.app.AdActivity;
import com.pridevia.lifestyle.holders.AdDetailRequest;
import com.pridevia.lifestyle.holders.Note;
import com.pridevia.lifestyle.holders.NoteEntry;
import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.ListingItem;
import com.pridevia.lifestyle.models.ListingPair;
import com.pridevia.lifestyle.models.view.AdDetailMoreView;
import com.pridevia.lifestyle.models.view.AdGridView;
import com.pridevia.lifestyle.models.view.TextView;
import com.pridevia.lifestyle.models.TextItem;
import com.pridevia.lifestyle.util.AdShareText;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdDetailFragment extends PlaceholderFragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {

    public @Bind(R.id.main_list) RecyclerView mainList;

    /**
     * The related-listings request that was posted; NoteEntry replies are matched to it with
     * equals.
     */
    private com.pridevia.lifestyle.holders.Item category;
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    Listing adItem;
    /**
     * Featured related listings in adapter order, handed to AdActivity when one of them is tapped.
     */
    private ArrayList<Listing> items = new ArrayList<>();
    /**
     * Set by a type 8 view event from the ad's row; the share methods refuse to run until it is
     * set.
     */
    private ListingItem shareText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments written by newInstance; every later step uses the adItem read
        // here.
        adItem = getArguments().getParcelable("adItem");
    }

    public static AdDetailFragment newInstance(Listing adItem) {

        AdDetailFragment fragment = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("adItem", adItem);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_detail, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with getEventBus().unregister(this) in onDestroyView, so events reach this fragment only
        // while its view exists.
        com.pridevia.lifestyle.LifestyleApp.getEventBus().register(this);

        com.pridevia.lifestyle.LifestyleApp.getEventBus().post(new AdDetailRequest(adItem.id.trim()));

        // Featured ads and ads without a group get no related-listings request, so the header and
        // grid rows never appear for them.
        if (adItem.group != null && !adItem.featured) {
            // The same object is kept in category so onEvent(NoteEntry) can recognize the reply.
            category = new Note(adItem.group.trim(), 1);
            com.pridevia.lifestyle.LifestyleApp.getEventBus().post(category);
        }

        // Each model class maps to its own row view, and this fragment receives their view events
        // as the listener.
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(ListingPair.class, AdDetailMoreView.class)
                .map(TextItem.class, com.pridevia.lifestyle.models.view.TextView.class)
                .map(Listing.class, AdGridView.class)
                .listener(this)
                .recyclerAdapter();

        adapter.setHasStableIds(false);
        mainList.setAdapter(adapter);

        // Two spans per row; AdDetailSpanSizeLookup, given this fragment, decides each row's span
        // size.
        GridLayoutManager layoutManager = new GridLayoutManager(com.pridevia.lifestyle.LifestyleApp.getAppContext(), 2);
        layoutManager.setSpanSizeLookup(new AdDetailSpanSizeLookup(this));
        mainList.setLayoutManager(layoutManager);
        mainList.setHasFixedSize(true);
        mainList.setItemAnimator(new DefaultItemAnimator());
        // The ad itself becomes adapter position 0.
        adapter.addItem(new ListingPair(adItem));

        // The content id is the ad id prefixed with "ad-", so id 42 is logged as "ad-42".
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(adItem.title)
                .putContentType("Ads-PageView")
                .putContentId("ad-" + adItem.id));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        com.pridevia.lifestyle.LifestyleApp.getEventBus().unregister(this);
        // Clears mainList through the generated binder.
        ButterKnife.unbind(this);
    }

    public void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The single button has no listener, so pressing it only dismisses the dialog.
        builder.setCancelable(true);
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton("خب", null);

        builder.create().show();
    }


    private void showShareOptions() {

        CharSequence[] items = new CharSequence[2];
        items[0] = "ذخیره کردن عکس";
        items[1] = "اشتراک گذاری عکس با دوستان";

        // The listener receives this image path and the chosen index, 0 or 1, for the two entries
        // above.
        final String imagePath = AppConfig.getAdImagePath(adItem);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setItems(items, new AdDetailImageDownloadListener(this, imagePath));
        builder.create().show();
    }


    @Override
    public void onViewEvent(int type, Object item, int position, View view) {

        // Type 10 comes from the share buttons and is checked apart from the item-class dispatch
        // below, so both blocks can act on one event. Each app button passes a package-name
        // fragment to shareToApp, and the sms button opens the generic chooser.
        if (type == 10) {
            if (view.getId() == R.id.viber)
                shareToApp("com.viber.voip");
            else if (view.getId() == R.id.whatsApp)
                shareToApp("com.whatsapp");
            else if (view.getId() == R.id.telegram)
                shareToApp("org.telegram.messenger");
            else if (view.getId() == R.id.sms)
                shareText();
        }

        if (item instanceof ListingPair) {
            // For the ad's own row, type 3 opens image options and type 8 supplies the share text.
            // Type 9 opens the contact dialog only for featured ads, and the host activity must be
            // an AdActivity.
            if (type == 3)
                showShareOptions();
            else if (type == 8)
                shareText = ((ListingPair) item).getItem();
            else if (type == 9 && adItem.featured)
                ((AdActivity) getActivity()).showContactDialog(((ListingPair) item).getListing());

        } else if (item instanceof Listing) {
            Intent intent = new Intent(LifestyleApp.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            // Positions 0 and 1 hold the ad row and the header, so adapter position 2 maps to
            // items index 0.
            bundle.putInt("visibleItem", position - 2);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    public void shareToApp(String query) {

        // Sharing waits for the type 8 event that sets shareText; until then only a toast is
        // shown.
        if (shareText == null) {
            Toast toast = Toast.makeText(LifestyleApp.getCalligraphyContext(), "لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        Boolean found = false;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Lists every activity that accepts a plain-text ACTION_SEND, to find one belonging to the
        // requested app.
        List<ResolveInfo> resInfo = LifestyleApp.getAppContext().getPackageManager().queryIntentActivities(share, 0);

        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                // The package and activity names are lowercased but query is not, so query must be
                // lowercase to match. The first match wins and the loop stops.
                if (info.activityInfo.packageName.toLowerCase().contains(query) || info.activityInfo.name.toLowerCase().contains(query)) {
                    share.setPackage(info.activityInfo.packageName);
                    share.putExtra(Intent.EXTRA_SUBJECT, adItem.title);
                    share.putExtra(Intent.EXTRA_TEXT, AdShareText.build(shareText, adItem));
                    startActivity(Intent.createChooser(share, "اشتراک آگهی"));
                    found = true;
                    break;
                }
            }
        }

        // Also reached when no activity handles plain text at all.
        if (!found) {
            Toast toast = Toast.makeText(LifestyleApp.getCalligraphyContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void shareText() {

        if (shareText == null) {
            Toast toast = Toast.makeText(LifestyleApp.getCalligraphyContext(), "لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // Unlike shareToApp, no package is set, so the chooser offers every app that accepts plain
        // text.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, adItem.title);
        share.putExtra(Intent.EXTRA_TEXT, AdShareText.build(shareText, adItem));
        startActivity(Intent.createChooser(share, "اشتراک آگهی"));
    }


    public void shareImage(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // The image is attached as a file URI stream, with the ad title as accompanying text.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.putExtra(Intent.EXTRA_TEXT, adItem.title);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }


    public void onEvent(NoteEntry event) {

        // Replies for another request, or with no items, are ignored. The header is added whenever
        // the reply has items, even if none is featured. For example, three items with one
        // featured add the header and one grid row.
        if (category != null && category.equals(event.getItem()) && event.getModel().items.size() > 0) {
            adapter.addItem(new TextItem("مشاغل مرتبط :"));
            // items keeps the featured listings in the order the adapter shows them.
            items = new ArrayList<>();
            // Only featured listings are shown and kept; the others are skipped.
            for (Listing l : event.getModel().items) {
                if (l.featured) {
                    items.add(l);
                    adapter.addItem(l);
                }
            }
        }
    }

}
