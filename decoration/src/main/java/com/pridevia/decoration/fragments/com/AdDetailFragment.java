/*
 * Shows a single ad in a two-column RecyclerView whose first row is an AdHolder for the ad. On
 * view creation it registers on the event bus and posts a TextBox built from the ad id. For a
 * non-featured ad with a group, it also posts a Note filter. A NoteBinding that matches that
 * filter appends a section header and the featured related ads. Row events drive the rest: storing
 * the detail that text sharing needs, sharing to one app or to any app, offering image options,
 * showing an info dialog, or opening AdActivity on a related ad.
 */
package com.pridevia.decoration.fragments.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.app.AdActivity;
import com.pridevia.decoration.data.Note;
import com.pridevia.decoration.data.NoteBinding;
import com.pridevia.decoration.data.Option;
import com.pridevia.decoration.data.TextBox;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.AdDetail2;
import com.pridevia.decoration.models.AdHolder;
import com.pridevia.decoration.models.SectionHeader;
import com.pridevia.decoration.models.view.AdDetailMoreView;
import com.pridevia.decoration.models.view.AdGridView;
import com.pridevia.decoration.models.view.TextView;
import com.pridevia.decoration.settings.AdShareTextBuilder;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdDetailFragment extends PlainFragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {

    @Bind(R.id.main_list) public RecyclerView mainList;

    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    /**
     * Read from the "adItem" argument in onCreate, so the fragment must be created through
     * newInstance, or getArguments() returns null there.
     */
    Ad2 ad;
    /**
     * The related-ads request, kept so onEvent(NoteBinding) can ignore replies for any other
     * option; it is null when no request was sent.
     */
    private Option filter;
    /**
     * Null until the AdHolder row reports action 8; until then shareToApp and shareAd only show a
     * toast.
     */
    private AdDetail2 shareSettings;
    /**
     * The featured related ads in display order, handed to AdActivity when one of them is tapped.
     */
    private ArrayList<Ad2> relatedAds = new ArrayList<Ad2>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ad = getArguments().getParcelable("adItem");
    }

    public static AdDetailFragment newInstance(Ad2 ad) {
        AdDetailFragment fragment = new AdDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("adItem", ad);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with getBus().unregister(this) in onDestroyView.
        DecorationApp.getBus().register(this);

        //publish event to get ad detail
        DecorationApp.getBus().post(new TextBox(this.ad.id.trim()));

        //publish event to get related ads
        if (this.ad.group != null && !this.ad.featured) {
            // This same object is later compared with each NoteBinding's option.
            this.filter = new Note(this.ad.group.trim(), 1);
            DecorationApp.getBus().post(this.filter);
        }

        this.adapter =
                io.nlopez.smartadapters.SmartAdapter.empty().map(AdHolder.class, AdDetailMoreView.class).map(SectionHeader.class, TextView.class).map(Ad2.class, AdGridView.class).listener(this).recyclerAdapter();

        this.adapter.setHasStableIds(false);
        this.mainList.setAdapter(this.adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(DecorationApp.getAppContext(), 2);
        // Two spans per row; how many spans each item takes is decided by AdSpanSizeLookup.
        layoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this));

        this.mainList.setLayoutManager(layoutManager);
        this.mainList.setHasFixedSize(true);
        this.mainList.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts empty, so the ad takes row 0 when it is added here.
        this.adapter.addItem(new AdHolder(this.ad));

        // Logs a content view event named by the ad title, with the id "ad-" followed by the ad
        // id.
        Answers.getInstance().logContentView(new ContentViewEvent().putContentName(ad.title).putContentType("Ads-PageView").putContentId("ad-" + this.ad.id));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here means a recreated view registers afresh and a destroyed one stops
        // receiving events; ButterKnife.unbind then nulls mainList through the binder.
        DecorationApp.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    public void showMessage(String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // A cancelable dialog with an empty title and one positive button that only dismisses it.
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("خب", null);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void showShareOptions() {

        final CharSequence[] options = {"ذخیره کردن عکس", "اشتراک گذاری عکس با دوستان"};
        final String imagePath = AppConfig.getAdImagePath(this.ad);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        // The list offers two fixed options; SaveImageClickListener receives this fragment and the
        // image path from AppConfig to act on the chosen one.
        builder.setItems(options, new SaveImageClickListener(this, imagePath));
        builder.create().show();
    }

    @Override
    public void onViewEvent(int action, Object item, int position, View view) {


        // Action 10 comes from one of the four share views; the view id picks either a target
        // package name or the general chooser.
        if (action == 10) {
            if (view.getId() == R.id.share_viber) {
                this.shareToApp("com.viber.voip");
            }
            else if (view.getId() == R.id.share_whatsapp) {
                this.shareToApp("com.whatsapp");
            }
            else if (view.getId() == R.id.share_telegram) {
                this.shareToApp("org.telegram.messenger");
            }
            else if (view.getId() == R.id.share_all) {
                this.shareAd();
            }
        }

        // On the ad's own row, action 3 opens image options, action 8 stores the loaded detail for
        // text sharing, and action 9 shows the info dialog, but only for featured ads.
        if (item instanceof AdHolder) {
            if (action == 3) {
                this.showShareOptions();
            } else if (action == 8) {
                this.shareSettings = ((AdHolder) item).getDetail();
            } else if (action == 9) {
                if (ad.featured) {
                    AdActivity activity = (AdActivity) getActivity();
                    activity.showInfoDialog(((AdHolder) item).getAd());
                }
            }
        } else if (item instanceof Ad2) {

            // Any event on a related-ad row opens AdActivity with the whole related list; for
            // example, the first related ad sits at position 2 and becomes visibleItem 0.
            Intent intent = new Intent(DecorationApp.getAppContext(), com.pridevia.decoration.app.AdActivity.class);
            Bundle bundle = new Bundle();

            bundle.putParcelableArrayList("items", this.relatedAds);
            bundle.putInt("visibleItem", position - 2);
            intent.putExtras(bundle);
            startActivity(intent);

        }

    }

    public void shareToApp(String packageName) {

        if (this.shareSettings == null) {
            Toast.makeText(DecorationApp.getCalligraphyContext(), "لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT).show();
        } else {

            Boolean appFound = false;
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            PackageManager packManager = DecorationApp.getAppContext().getPackageManager();
            List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(share, 0);

            // Among activities that accept plain-text sends, the first whose lower-cased package
            // or activity name contains packageName is targeted, so the argument must be lower
            // case to match.
            if (!resolvedInfoList.isEmpty()) {
                for (ResolveInfo resolveInfo : resolvedInfoList) {
                    if (resolveInfo.activityInfo.packageName.toLowerCase().contains(packageName) || resolveInfo.activityInfo.name.toLowerCase().contains(packageName)) {
                        share.setPackage(resolveInfo.activityInfo.packageName);
                        share.putExtra(Intent.EXTRA_SUBJECT, this.ad.title);
                        share.putExtra(Intent.EXTRA_TEXT, AdShareTextBuilder.buildShareText(this.shareSettings, this.ad));
                        startActivity(Intent.createChooser(share, "اشتراک آگهی"));
                        appFound = true;
                        break;
                    }
                }
            }

            // No match, including an empty query result, ends with a toast instead of an intent.
            if (!appFound) {
                Toast.makeText(DecorationApp.getCalligraphyContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void shareAd() {

        if (this.shareSettings == null) {
            Toast.makeText(DecorationApp.getCalligraphyContext(), "لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT).show();
        } else {
            // Unlike shareToApp, this leaves the choice of target to the system chooser.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, this.ad.title);
            intent.putExtra(Intent.EXTRA_TEXT, AdShareTextBuilder.buildShareText(this.shareSettings, this.ad));
            startActivity(Intent.createChooser(intent, "اشتراک آگهی"));
        }
    }

    public void shareImage(File imageFile) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // The image is passed as a file URI, with the ad title as accompanying text.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        share.putExtra(android.content.Intent.EXTRA_TEXT, this.ad.title);

        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @SuppressWarnings("unused")
    public void onEvent(NoteBinding binding) {

        // Skips replies to other requests and replies with no items; when no filter was posted,
        // every reply is skipped.
        if (this.filter != null && this.filter.equals(binding.getOption()) && binding.getModel().items.size() > 0) {

            // The header is added as soon as the list is non-empty, even if none of its items is
            // featured.
            this.adapter.addItem(new SectionHeader("مشاغل مرتبط :"));
            // Only featured ads are shown; relatedAds holds just those rows, in order, so a tapped
            // row's index in it is its position minus the two rows above.
            this.relatedAds = new ArrayList<Ad2>();

            for (Ad2 relatedAd : binding.getModel().items) {
                if (relatedAd.featured) {
                    this.adapter.addItem(relatedAd);
                    this.relatedAds.add(relatedAd);
                }
            }
        }
    }

}
