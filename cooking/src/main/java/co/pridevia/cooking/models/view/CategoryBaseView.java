package co.pridevia.cooking.models.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.CategoryEntry;
import co.pridevia.cooking.util.TypefaceCache;

import com.github.johnkil.print.PrintView;

import java.io.File;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Category view used for list of categories
 */
public class CategoryBaseView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.clickable)
    public View clickable;
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.icon)
    public PrintView icon;
    @Bind(R.id.icon_background)
    public RelativeLayout icon_background;

    /**
     * Holds an {@link co.pridevia.cooking.models.CategoryEntry} object to be displayed by this adapter item.
     *
     * @param object the static object to hold
     */
    @Override
    public void bind(Object object) {
        bindCategory((CategoryEntry) object);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_category;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    /**
     * setSelected(true) lets a marquee ellipsis scroll the title.
     */
    public void bindCategory(final CategoryEntry current) {

        clickable.setOnClickListener(new CategoryClickListener(this));

        title.setText(current.getTitle());
        title.setSelected(true);
        // "default" uses the font bundled in the assets. The icon code is hexadecimal: "e601"
        // gives 58881.
        if(current.getIconFile().equals("default")){
            icon.setIconFont(TypefaceUtils.load(CookingApplication.getAppContext().getAssets(), "pridevia.ttf"));
            icon.setIconCode(Integer.parseInt(current.getIconCode(), 16));
        }else{
            File file = new File(AppConfig.cacheDirPath, current.getIconFile());
            // A reused tile drops the previous category's glyph until this one's font is set.
            icon.setIconText("");
            // A cached font file is used only when TypefaceCache returns a typeface. With null,
            // the icon stays empty.
            if(file.exists()){
                Typeface tf = TypefaceCache.loadTypeface(file);
                if(tf!=null){
                    icon.setIconFont(tf);
                    icon.setIconCode(Integer.parseInt(current.getIconCode(), 16));
                }
            }else{
                // icon font not cached yet: fetch it in the background
                com.nanotasks.Tasks.executeInBackground(CookingApplication.getAppContext(), new TypefaceLoader(this, current, file), new TypefaceCallback(this, current));
            }
        }
        // The shared shape is tinted with the category colour. SRC_ATOP keeps the shape's outline
        // and replaces its colour.
        Drawable drawablePassed = ContextCompat.getDrawable(CookingApplication.getAppContext(), R.drawable.type_icon);

        drawablePassed.setColorFilter(Color.parseColor(current.getColor()), PorterDuff.Mode.SRC_ATOP);
        // setBackground exists only from API 16, so older releases use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            icon_background.setBackgroundDrawable(drawablePassed);
        } else {
            icon_background.setBackground(drawablePassed);
        }
    }

    public CategoryBaseView(Context context) {
        super(context);
    }
}
