package co.pridevia.cooking.models.view;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.h_2;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.CategoryItem;

/**
 * Binds CategoryItem rows only; an item of any other type fails the cast in bind.
 */
public class PicView extends io.nlopez.smartadapters.d.a_2 {

    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.text)
    public android.widget.TextView text;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    protected PicView() {
        super(null);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Runs after the superclass has inflated the layout, so the annotated fields can be
        // resolved.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return 2130968644;
    }

    @Override
    public void bind(Object o) {
        bindPic((CategoryItem) o);
    }

    public void bindPic(CategoryItem item) {
        // The image is requested with the application context, not this view's context.
        h_2.b(CookingApplication.getAppContext()).a(item.getImageRes()).a(image);
        text.setText(item.getText());
        clickable.setOnClickListener(new PicClickListener(PicView.this));
    }
}
