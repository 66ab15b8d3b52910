/*
 * List row bound to a TextItem that shows its text with the item's gravity and, when asked, a
 * separator line. Because the class takes the name TextView, the widget type is written out in
 * full as android.widget.TextView inside it.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.R;
import co.pridevia.cooking.models.TextItem;

public class TextView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.text)
    public android.widget.TextView text;
    @Bind(R.id.line)
    public View line;

    public TextView(Context context) {
        super(context);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // The row sizes itself to match its parent in both directions when its view is
        // initialized.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_text;
    }

    @Override
    public void bind(Object object) {
        bindText((TextItem) object);
    }

    public void bindText(TextItem item) {
        text.setText(item.getText());
        text.setGravity(item.gravity);
        // When showLine is false, the line's visibility is left as the layout or an earlier bind
        // set it.
        if (item.showLine)
            line.setVisibility(View.VISIBLE);
    }
}
