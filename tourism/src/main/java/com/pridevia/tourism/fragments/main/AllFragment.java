/*
 * Shows a fixed list of four picture entries, and for the entry with position 0 it shows a dialog
 * of subcategories read from a bundled XML resource. onViewCreated fills the adapter and builds
 * the dialog once per view. onViewEvent sends a click either to showCategories or to the
 * MainActivity view pager page whose index is the entry's position. The dialog and its ListView
 * are reused, and each showCategories call binds a fresh adapter to the same list. onDestroyView
 * dismisses the dialog.
 */
package com.pridevia.tourism.fragments.main;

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

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.app.MainActivity;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.CategoryList;
import com.pridevia.tourism.models.Pic;
import com.pridevia.tourism.models.SubCategory;
import com.pridevia.tourism.models.view.PicView;
import com.pridevia.tourism.models.view.SubCategoryView;
import com.pridevia.tourism.util.ThemeColor;

import java.io.IOException;
import java.io.InputStream;

import org.simpleframework.xml.core.Persister;

public class AllFragment extends BaseFragment implements io.nlopez.smartadapters.utils.ViewEventListener<Object> {
    AlertDialog dialog;
    private io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Bound by ButterKnife in onCreateView, so it is null until that has run.
     */
    @Bind({R.id.main_list})
    public RecyclerView list;

    public AllFragment() {
    }

    private ListView dialogList;

    public static AllFragment newInstance() {
        return new AllFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(App.getAppContext());
        this.list.setLayoutManager(manager);
        this.list.setHasFixedSize(true);
        this.list.setItemAnimator(new DefaultItemAnimator());
        this.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pic items are drawn by PicView, and their click events come back to onViewEvent on this
        // fragment.
        this.adapter = io.nlopez.smartadapters.SmartAdapter.empty().map(Pic.class, PicView.class).listener(this).into(this.list);
        // The first Pic argument is the position read in onViewEvent: 3, 2 and 1 select that view
        // pager page, and 0 opens the category dialog.
        this.adapter.addItem(new Pic(3, R.drawable.qub, "ایرانگردی"));
        this.adapter.addItem(new Pic(2, R.drawable.all_cat_kal, "جهانگردی"));
        this.adapter.addItem(new Pic(1, R.drawable.all_cat_drs, "هنر سیر و سفر"));
        this.adapter.addItem(new Pic(0, R.drawable.all_cat, "مشاغل مرتبط"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
        builder.setTitle("");
        // The list is built on a Calligraphy-wrapped application context, so its views go through
        // Calligraphy's font handling.
        dialogList = new ListView(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(App.getAppContext()));
        builder.setView(dialogList);
        builder.setCancelable(true);
        // Created once per view and shared by every showCategories call, which only swaps the
        // adapter on dialogList.
        dialog = builder.create();
    }

    @Override
    public void onDestroyView() {
        // dialog is built in onViewCreated, so this needs that to have run. Dismissing it here
        // keeps it from staying on screen once the view is gone.
        dialog.dismiss();
        super.onDestroyView();
    }

    public String getTitle() {
        return "پیشخوان";
    }

    public int getNavigationId() {
        return ThemeColor.ALL.getPrimaryColor();
    }

    public int getTrackingId() {
        return ThemeColor.ALL.getDarkColor();
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        if(item instanceof Pic) {
            Pic pic = (Pic)item;
            // Any position other than 0 is used directly as a page index. For example, the entry
            // built with 2 switches the pager to page 2. The cast requires the host activity to be
            // MainActivity.
            if(pic.getPosition() == 0) {
                this.showCategories();
            } else {
                ((MainActivity) this.getActivity()).viewPager.setCurrentItem(pic.getPosition());
            }
        }

    }


    public void showCategories() {
        // Each call reopens and reparses the raw categories resource, and only the first category
        // in the parsed list is shown.
        InputStream input = App.getAppContext().getResources().openRawResource(R.raw.categories);
        Persister persister = new Persister();

        try {
            Category category = persister.read(CategoryList.class, input).getCategoryList().get(0);
            // A new adapter with its own AllSubCategoryListener replaces the previous one on
            // dialogList each time.
            io.nlopez.smartadapters.SmartAdapter.items(category.getSubCategories()).map(SubCategory.class, SubCategoryView.class).listener(new AllSubCategoryListener(this, category)).into(dialogList);
            dialog.show();
        } catch (Exception e) {
            Log.e("TAG", Log.getStackTraceString(e));
        } finally {
            // The stream is closed whether or not parsing succeeded.
            try {
                input.close();
            } catch (IOException e) {
                Log.e("TAG", Log.getStackTraceString(e));
            }
        }
    }
}
