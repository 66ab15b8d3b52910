/*
 * Dashboard page showing a vertical list of six picture tiles. Tapping a tile moves the host
 * MainActivity's pager to the page stored in that tile. The tile with position 0 instead opens a
 * dialog listing the subcategories of the first category read from a bundled XML resource. The
 * dialog and its list are built once per view in onViewCreated, reused by every showCategoryDialog
 * call and dismissed in onDestroyView.
 */
package com.pridevia.decoration.fragments.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.app.MainActivity;
import com.pridevia.decoration.models.Category2;
import com.pridevia.decoration.models.DashboardItem;
import com.pridevia.decoration.models.ItemPayload;
import com.pridevia.decoration.models.NewsListResponse;
import com.pridevia.decoration.models.view.CategoryListView;
import com.pridevia.decoration.models.view.PicView;
import com.pridevia.decoration.settings.ColorScheme;

import java.io.InputStream;

import org.simpleframework.xml.core.Persister;

public class AllFragment extends CategoryFragmentBase2 implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    AlertDialog categoryDialog;
    private ListView dialogList;
    @Bind(R.id.list)
    public RecyclerView list;
    /**
     * Created in onViewCreated. It maps each DashboardItem to a PicView and reports taps to
     * onViewEvent.
     */
    private io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    public static AllFragment newInstance() {
        AllFragment fragment = new AllFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DecorationApp.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(DashboardItem.class, PicView.class)
                .listener(this)
                .into(list);

        // The first constructor argument is the pager index that a tap jumps to. Tiles are added
        // from 5 down to 0, so the top tile targets page 5 and the last one opens the category
        // dialog.
        adapter.addItem(new DashboardItem(5, R.drawable.tile_house_design, "\u0637\u0631\u0627\u062d\u06cc \u0645\u0646\u0627\u0632\u0644"));
        adapter.addItem(new DashboardItem(4, R.drawable.tile_decor_china, "\u062f\u06a9\u0648\u0631\u06cc - \u0686\u06cc\u0646\u06cc"));
        adapter.addItem(new DashboardItem(3, R.drawable.tile_outdoor_spaces, "\u0641\u0636\u0627\u0647\u0627\u06cc \u0628\u06cc\u0631\u0648\u0646\u06cc"));
        adapter.addItem(new DashboardItem(2, R.drawable.tile_office_commercial, "\u0627\u062f\u0627\u0631\u06cc - \u062a\u062c\u0627\u0631\u06cc"));
        adapter.addItem(new DashboardItem(1, R.drawable.tile_landmarks, "\u0628\u0646\u0627\u0647\u0627\u06cc \u062f\u06cc\u062f\u0646\u06cc"));
        adapter.addItem(new DashboardItem(0, R.drawable.tile_business, "\u0645\u0634\u0627\u063a\u0644 \u0645\u0631\u062a\u0628\u0637"));

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        dialogBuilder.setTitle("");
        // The list gets the Calligraphy-wrapped application context rather than the activity.
        // showCategoryDialog fills it with a new adapter on each call.
        dialogList = new ListView(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(DecorationApp.getAppContext()));
        dialogBuilder.setView(dialogList);
        dialogBuilder.setCancelable(true);
        categoryDialog = dialogBuilder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the dialog from staying on screen once the view is gone.
        if (categoryDialog != null && categoryDialog.isShowing()) {
            categoryDialog.dismiss();
        }
    }

    @Override
    public String getTitle() {
        return "\u067e\u06cc\u0634\u062e\u0648\u0627\u0646";
    }

    @Override
    public int getColor() {
        return ColorScheme.ALL.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.ALL.getDarkColor();
    }

    @Override
    public void onViewEvent(int viewType, Object data, int position, View clickedView) {
        if (data instanceof DashboardItem) {
            DashboardItem model = (DashboardItem) data;
            // Position 0 is reserved for the category dialog. Any other value, for example 3, goes
            // straight to setCurrentItem, so it must be a valid page index of the pager.
            if (model.getPosition() == 0) {
                showCategoryDialog();
            } else {
                // Throws ClassCastException if the host activity is not a MainActivity.
                MainActivity activity = (MainActivity) getActivity();
                activity.viewPager.setCurrentItem(model.getPosition());
            }
        }
    }

    /**
     * Requires onViewCreated to have built categoryDialog and dialogList. The XML is parsed again
     * on every call, and only the first top-level category is used.
     */
    public void showCategoryDialog() {
        Resources resources = DecorationApp.getAppContext().getResources();
        InputStream rawResource = resources.openRawResource(R.raw.categories);
        Persister persister = new Persister();
        try {
            // This local list hides the RecyclerView field of the same name. If the item list is
            // empty, get(0) throws, the exception is caught below, and the dialog is not shown.
            NewsListResponse list = persister.read(NewsListResponse.class, rawResource);
            Category2 firstCat = list.getItems().get(0);

            io.nlopez.smartadapters.SmartAdapter.items(firstCat.getSubcategories())
                    .map(ItemPayload.class, CategoryListView.class)
                    .listener(new CategoryItemClickListener(this, firstCat))
                    .into(dialogList);
            categoryDialog.show();

        } catch (Exception ex) {
            // A parse or binding failure is only logged, so the user sees nothing and the dialog
            // stays hidden.
            Log.e("TAG", Log.getStackTraceString(ex));
        } finally {
            // Closes the stream whether or not parsing succeeded, and ignores any failure to
            // close.
            try {
                rawResource.close();
            } catch (Exception ignored) {
            }
        }
    }
}
