/*
 * Dashboard page that shows five picture tiles in a vertical list. Tapping a tile either switches
 * the main activity's pager to the tile's page index or, for index 0, opens a dialog of
 * subcategories parsed from a raw XML resource. The dialog and its ListView are built in
 * onViewCreated and dismissed in onDestroyView. showItemsDialog refills the list each time it
 * runs.
 */
package com.pridevia.lifestyle.fragments.main;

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

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.app.MainActivity;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.ItemListData;
import com.pridevia.lifestyle.models.PicItem;
import com.pridevia.lifestyle.models.SubCategory2;
import com.pridevia.lifestyle.models.view.CategoryCompactView;
import com.pridevia.lifestyle.models.view.PicView;
import com.pridevia.lifestyle.util.CategoryTheme;

import java.io.IOException;
import java.io.InputStream;

import org.simpleframework.xml.core.Persister;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AllFragment extends CategoryFragmentBase2
        implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    private io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Holds dialogList; it is created in onViewCreated, so showItemsDialog must not run before the
     * view exists.
     */
    AlertDialog dialog;
    private ListView dialogList;
    @Bind({R.id.list})
    public RecyclerView list;

    public static AllFragment newInstance() {
        return new AllFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LifestyleApp.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = io.nlopez.smartadapters.SmartAdapter.empty()
                .map(PicItem.class, PicView.class)
                .listener(this)
                .into(list);
        // The first argument is the page index read in onViewEvent: tiles 4 to 1 move the pager to
        // that page, and tile 0 opens the subcategory dialog.
        adapter.addItem(new PicItem(4, R.drawable.tile_lifestyle, "بهبود سبک زندگی"));
        adapter.addItem(new PicItem(3, R.drawable.tile_relationship, "رابطه و ازدواج"));
        adapter.addItem(new PicItem(2, R.drawable.tile_fashion, "مد و پوشاک"));
        adapter.addItem(new PicItem(1, R.drawable.tile_identity, "شخصیت شناسی"));
        adapter.addItem(new PicItem(0, R.drawable.tile_business, "مشاغل مرتبط"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog);
        builder.setTitle("");
        // The list is built on a Calligraphy-wrapped application context so its rows pick up the
        // custom font.
        dialogList = new ListView(CalligraphyContextWrapper.wrap(LifestyleApp.getAppContext()));
        builder.setView(dialogList);
        builder.setCancelable(true);
        dialog = builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed here because a new one is built with each new view.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle() {
        return "پیشخوان";
    }

    @Override
    public int getType() {
        return CategoryTheme.ALL.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return CategoryTheme.ALL.getSecondaryColor();
    }

    @Override
    public void onViewEvent(int viewType, Object item, int position, View view) {
        if (item instanceof PicItem) {
            PicItem picItem = (PicItem) item;
            // Any index other than 0 goes straight to MainActivity's viewPager, so it must be a
            // valid page position there.
            if (picItem.getPageIndex() == 0) {
                showItemsDialog();
            } else {
                ((MainActivity) getActivity()).viewPager.setCurrentItem(picItem.getPageIndex());
            }
        }
    }

    /**
     * Parses R.raw.services with Simple XML into ItemListData and takes the first category. It
     * binds that category's subcategories to the dialog list, with a click listener that knows the
     * category, and then shows the dialog. Any parse or binding failure is logged and the dialog
     * stays hidden, and the stream is closed in every case.
     */
    public void showItemsDialog() {
        InputStream raw = LifestyleApp.getAppContext().getResources().openRawResource(R.raw.services);
        Persister serializer = new Persister();
        try {
            // Only the first category is used; an empty item list ends in the catch below.
            Category2 dims = serializer.read(ItemListData.class, raw).getItems().get(0);
            io.nlopez.smartadapters.SmartAdapter.items(dims.getSubcategories())
                    .map(SubCategory2.class, CategoryCompactView.class)
                    .listener(new SubcategoryClickListener(this, dims))
                    .into(dialogList);
            dialog.show();
        } catch (Exception e) {
            Log.e("TAG", Log.getStackTraceString(e));
        } finally {
            try {
                raw.close();
            } catch (IOException e) {
                Log.e("TAG", Log.getStackTraceString(e));
            }
        }
    }
}
