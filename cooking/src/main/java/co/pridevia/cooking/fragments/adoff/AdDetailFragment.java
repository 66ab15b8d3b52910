/*
 * Shows one ad's detail as a two-column RecyclerView list: a ListingHolder row for the ad, then,
 * once a matching reply arrives, a header row and the featured related ads. On view creation it
 * registers on the application bus and posts requests keyed by the ad's id and group; the matching
 * RecipeNote reply fills the list, and onDestroyView unregisters. Row views report taps through
 * onViewEvent, which shares the ad to a chosen app or the system chooser, offers the image dialog,
 * shows the contact dialog for featured ads, or opens AdActivity on a related ad.
 */
package co.pridevia.cooking.fragments.adoff;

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

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.app.AdActivity;
import co.pridevia.cooking.models.ListingHolder;
import co.pridevia.cooking.models.ListingItem;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.models.TextItem;
import co.pridevia.cooking.models.view.AdDetailMoreView;
import co.pridevia.cooking.models.view.AdGridView;
import co.pridevia.cooking.util.AdShareBuilder;
import co.pridevia.cooking.wrapper.Note;
import co.pridevia.cooking.wrapper.Notes;
import co.pridevia.cooking.wrapper.RecipeItem;
import co.pridevia.cooking.wrapper.RecipeNote;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdDetailFragment extends EmptyFragment implements ViewEventListener<Object> {
    @Bind(R.id.adDetail)
    public RecyclerView mainList;
    RecyclerMultiAdapter adapter;
    /**
     * This is read from the arguments in onCreate, so the fragment needs to be built with
     * newInstance, which stores it under "adItem".
     */
    ParcelableItem adItem;
    /**
     * This is set from the ad row's listing on action 8, and both text-share methods refuse to run
     * until it is set.
     */
    private ListingItem shareText;
    /**
     * This is the Note posted for the ad's group, kept so onEvent(RecipeNote) can ignore replies
     * to other requests. It stays null for featured ads and for ads without a group, and then no
     * related rows are added.
     */
    private RecipeItem categoryKey;
    /**
     * Holds the featured related ads in row order; the whole list is passed to AdActivity when one
     * of them is tapped.
     */
    private ArrayList<ParcelableItem> adItems = new ArrayList<>();

    public static AdDetailFragment newInstance(ParcelableItem adItem) {
        AdDetailFragment fragment = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("adItem", adItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adItem = getArguments().getParcelable("adItem");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ad_detail, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering before posting lets the replies to the requests below reach onEvent;
        // onDestroyView balances this call.
        CookingApplication.getBus().register(this);
        // adItem.id must be non-null, since it is trimmed before being posted.
        CookingApplication.getBus().post(new Notes(adItem.id.trim()));
        if (adItem.group != null && ! adItem.featured) {
            categoryKey = new Note(adItem.group.trim(), 1);
            CookingApplication.getBus().post(categoryKey);
        }

        // Each model class maps to its own row view, and the listener sends every row's view
        // events back to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(ListingHolder.class, AdDetailMoreView.class)
                .map(TextItem.class, co.pridevia.cooking.models.view.TextView.class)
                .map(ParcelableItem.class, AdGridView.class)
                .listener(this).recyclerAdapter();


        adapter.setHasStableIds(false);
        mainList.setAdapter(adapter);
        // Each row has two spans, and AdDetailSpanSizeLookup decides how many spans each position
        // takes.
        GridLayoutManager layoutManager = new GridLayoutManager(CookingApplication.getAppContext(), 2);
        layoutManager.setSpanSizeLookup(new AdDetailSpanSizeLookup(this));
        mainList.setLayoutManager(layoutManager);
        mainList.setHasFixedSize(true);
        mainList.setItemAnimator(new DefaultItemAnimator());

        // The ad itself is always position 0, which the related-ad index computed in onViewEvent
        // relies on.
        adapter.addItem(new ListingHolder(adItem));

        // Logs a page view with the ad's id prefixed by "ad-"; for example, id 42 gives "ad-42".
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(adItem.title)
                .putContentType("Ads-PageView")
                .putContentId("ad-"+adItem.id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onViewCreated, so the bus stops calling this fragment after its
        // views are gone.
        CookingApplication.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    public void showMessage(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(true);
        alertDialog.setTitle("");
        alertDialog.setMessage(message);
        // A null listener still dismisses the dialog when the button is tapped.
        alertDialog.setPositiveButton("خب", null);
        alertDialog.create().show();
    }

    private void showShareChooser() {
        CharSequence sc[] = {"ذخیره کردن عکس" , "اشتراک گذاری عکس با دوستان"};
        // The file path AppConfig gives for this ad's image is handed to the dialog listener,
        // which handles the two choices.
        String shareImage = AppConfig.getAdImageFilePath(adItem);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("");
        alertDialog.setItems(sc, new AdDetailImageDialogListener(this, shareImage));
        alertDialog.create().show();
    }

    // actionId values are the action codes sent by the row views
    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Action 10 comes from the share buttons, which are told apart by the tapped view's id; it
        // is checked before the item type is looked at.
        if (actionId == 10) {
            if (view.getId() == R.id.share_viber) {
                shareToApp("com.viber.voip");
            } else if (view.getId() == R.id.share_whatsapp) {
                shareToApp("com.whatsapp");
            } else if (view.getId() == R.id.share_telegram) {
                shareToApp("org.telegram.messenger");
            } else if (view.getId() == R.id.share_all) {
                shareAd();
            }
        }

        // Actions 3, 8 and 9 are acted on only for the ad row; any other action from it is
        // ignored.
        if (item instanceof ListingHolder) {
            if (actionId == 3) {
                showShareChooser();
            } else if (actionId == 8) {
                shareText = ((ListingHolder) item).getListing();
            } else if (actionId == 9) {
                // The contact dialog is offered only for featured ads and needs the host activity
                // to be an AdActivity, since getActivity is cast.
                if (adItem.featured) {
                    ((AdActivity) getActivity()).showContactDialog(((ListingHolder) item).getItem());
                }
            }
        } else if (item instanceof ParcelableItem) {
            // Any event from a related-ad row opens AdActivity, whatever its actionId.
            Intent intent = new Intent(CookingApplication.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", adItems);
            // For example, the third related ad sits at position 4 and opens index 2.
            bundle.putInt("visibleItem", position - 2);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    public void shareToApp(String packName) {
        // shareText is set only after the ad row reports action 8, so an earlier tap shows a wait
        // message instead.
        if (shareText == null) {
            Toast.makeText(CookingApplication.getWrappedContext(), "لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean shared = false;

        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager pm = CookingApplication.getAppContext().getPackageManager();
        // Lists the installed activities that accept a plain-text ACTION_SEND.
        final List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
        if (!activityList.isEmpty()) {
            for (final ResolveInfo app : activityList) {
                // The first activity whose lowercased package or class name contains packName
                // wins; because the test is contains and not equals, a longer name that includes
                // packName also matches.
                if ((app.activityInfo.packageName.toLowerCase().contains(packName)) ||
                        (app.activityInfo.name.toLowerCase().contains(packName))) {
                    // Setting the package limits the chooser to that app.
                    shareIntent.setPackage(app.activityInfo.packageName);
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, adItem.title); // NON-NLS
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, AdShareBuilder.buildShareText(shareText, adItem));
                    final Intent chooser = Intent.createChooser(shareIntent, "اشتراک آگهی");
                    startActivity(chooser);
                    shared = true;
                    break;
                }
            }
        }

        // This is reached when no activity matched, including when the query returned none.
        if (!shared) {
            Toast.makeText(CookingApplication.getWrappedContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareAd() {
        if (shareText == null) {
            Toast.makeText(CookingApplication.getWrappedContext(), "لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT).show();
            return;
        }

        // Unlike shareToApp, no target package is set, so the chooser can offer any text-sharing
        // app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, adItem.title); // NON-NLS
        intent.putExtra(Intent.EXTRA_TEXT, AdShareBuilder.buildShareText(shareText, adItem));
        startActivity(Intent.createChooser(intent, "اشتراک آگهی"));
    }

    public void shareImage(File image) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // The image is passed as a file-scheme Uri built from the File, with the ad title as the
        // accompanying text.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        share.putExtra(Intent.EXTRA_TEXT, adItem.title);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    public void onEvent(RecipeNote note) {
        // Replies for any other key are ignored, and so are all replies while categoryKey is null.
        if (categoryKey != null && categoryKey.equals(note.getItem())) {
            // The header row is added whenever the reply has items, even if none of them turn out
            // to be featured.
            if (note.getRecipe().items.size() > 0) {
                adapter.addItem(new TextItem("مشاغل مرتبط :"));
                // Only featured items are added as rows; adItems holds just those rows, in order,
                // so a tapped row's index in it is its position minus the two rows above.
                adItems = new ArrayList<>();
                for (ParcelableItem pi: note.getRecipe().items) {
                    if (pi.featured) {
                        adapter.addItem(pi);
                        adItems.add(pi);
                    }
                }
            }
        }
    }
}
