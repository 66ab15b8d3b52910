/*
 * Shows a fixed list of eight category tiles and routes taps on them. A tile with a nonzero page
 * index moves the main activity's view pager to that page. The tile with index 0 instead parses a
 * bundled XML resource and lists the first category's subcategories in a dialog. onViewCreated
 * builds both the tile adapter and that dialog, so showCategories relies on dialogList and dialog
 * existing before any tap arrives. Taps on dialog rows go to SubCategoryClickListener, which reads
 * the dialog field to dismiss it.
 */
package co.pridevia.cooking.fragments.main;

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

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.app.MainActivity;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.CategoryItem;
import co.pridevia.cooking.models.ItemsResponse;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.models.view.CategoryTextView;
import co.pridevia.cooking.models.view.PicView;
import co.pridevia.cooking.util.ColorScheme;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.simpleframework.xml.core.Persister;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AllFragment extends CategoryFragmentBase2 implements ViewEventListener<Object> {
    public static AllFragment newInstance() {
        return new AllFragment();
    }

    /**
     * Maps CategoryItem to PicView rows; it is filled once, in onViewCreated.
     */
    private RecyclerMultiAdapter adapter;
    @Bind(R.id.list)
    public RecyclerView list;
    /**
     * Package-private so SubCategoryClickListener can dismiss it; it is created in onViewCreated
     * and reused by every showCategories call.
     */
    AlertDialog dialog;
    private ListView dialogList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager llm = new LinearLayoutManager(CookingApplication.getAppContext());
        list.setLayoutManager(llm);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = SmartAdapter.empty()
                .map(CategoryItem.class, PicView.class)
                .listener(this)
                .into(list);

        // Tiles are added in descending page index, so the tile for page 7 comes first and the
        // index-0 tile, which opens the dialog instead of a page, comes last.
        adapter.addItem(new CategoryItem(7, R.drawable.tile_iranian, "غذاهای ایرانی"));
        adapter.addItem(new CategoryItem(6, R.drawable.tile_international, "غذاهای ملل"));
        adapter.addItem(new CategoryItem(5, R.drawable.tile_appetizers, "پیش غذاها"));
        adapter.addItem(new CategoryItem(4, R.drawable.tile_salads, "سالادها"));
        adapter.addItem(new CategoryItem(3, R.drawable.tile_drinks, "نوشیدنی ها"));
        adapter.addItem(new CategoryItem(2, R.drawable.tile_desserts, "شیرینی و دسر"));
        adapter.addItem(new CategoryItem(1, R.drawable.tile_side_dishes, "مخلفات"));
        adapter.addItem(new CategoryItem(0, R.drawable.tile_business, "مشاغل مرتبط"));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AlertDialog);
        builder.setTitle("");
        // The dialog list is built on a Calligraphy-wrapped application context, so its row views
        // are inflated through Calligraphy's font handling.
        dialogList = new ListView(CalligraphyContextWrapper.wrap(CookingApplication.getAppContext()));
        builder.setView(dialogList);
        builder.setCancelable(true);

        dialog = builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_all, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is only created in onViewCreated, so the null check covers a view destroyed
        // before that ran.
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
    public int getCategoryCode() {
        return ColorScheme.ALL.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        return ColorScheme.ALL.getDarkColor();
    }

    @Override
    public void onViewEvent(final int itemAdapterPosition, final Object item, final int viewId, final View view) {
        if (item instanceof CategoryItem) {
            CategoryItem category = (CategoryItem) item;
            // Index 0 opens the subcategory dialog; other values switch the pager page
            if (category.getPageIndex() == 0) {
                showCategories();
            } else {
                // Assumes the host is MainActivity, since any other activity makes this cast throw
                // ClassCastException. The page index is used directly as the pager position, so
                // index 3 shows pager page 3.
                MainActivity activity = (MainActivity) getActivity();
                activity.viewPager.setCurrentItem(category.getPageIndex());
            }
        }
    }


    public void showCategories() {
        // The raw resource is parsed anew on every call, and the finally block closes the stream
        // whether parsing succeeds or fails.
        InputStream in = CookingApplication.getAppContext().getResources().openRawResource(R.raw.categories);
        Persister serializer = new Persister();
        try {
            // Simple XML maps the resource onto ItemsResponse, and only the first category is
            // used. If the item list is empty, get(0) throws; the catch below logs it and no
            // dialog is shown.
            ItemsResponse response = serializer.read(ItemsResponse.class, in);
            final Category2 category = response.getItems().get(0);
            // A fresh adapter is bound to dialogList on each call, so rows from an earlier opening
            // do not pile up.
            SmartAdapter.items(category.getSubCategories())
                    .map(SubCategory2.class, CategoryTextView.class)
                    .listener(new SubCategoryClickListener(this, category))
                    .into(dialogList);

            dialog.show();
        } catch (Exception e) {
            Log.e("TAG", Log.getStackTraceString(e));
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Log.e("TAG", Log.getStackTraceString(e));
            }
        }
    }
}
