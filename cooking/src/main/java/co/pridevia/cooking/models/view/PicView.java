/*
 * List row bound by the smartadapters library to a CategoryItem. After list_item_pic is inflated,
 * ButterKnife fills the image, text and clickable fields. bind casts the item, loads its image
 * resource through Glide and sets its text. Each bind sets a new PicClickListener on the clickable
 * frame, replacing the previous one.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.CategoryItem;

public class PicView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.text)
    public android.widget.TextView text;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    public PicView(Context context) {
        super(context);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The @Bind ids live in the inflated layout, so binding has to follow inflation; bindPic
        // needs these fields set.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_pic;
    }

    @Override
    public void bind(Object object) {
        bindPic((CategoryItem) object);
    }

    public void bindPic(CategoryItem item) {
        // Glide is given the application context, so the request is not tied to an activity's
        // lifecycle.
        Glide.with(CookingApplication.getAppContext()).load(item.getImageRes()).into(image);
        text.setText(item.getText());
        clickable.setOnClickListener(new PicClickListener(PicView.this));
    }
}
