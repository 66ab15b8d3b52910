/*
 * Plain text list cell that fills its parent and inflates view_item_text. ButterKnife binds its
 * fields after inflation, and each bind sets the text and gravity from the TextItem.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.models.TextItem;

public class TextView extends io.nlopez.smartadapters.views.BindableFrameLayout {
    @Bind(R.id.line)
    public View line;
    @Bind(R.id.text_item)
    public android.widget.TextView text;

    public TextView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_text;
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object model) {
        bindText((TextItem) model);
    }

    public void bindText(TextItem item) {
        text.setText(item.getText());
        // Gravity takes Gravity flag values such as Gravity.CENTER and places the text inside the
        // view.
        text.setGravity(item.gravity);
        // When showLine is false, the line's visibility is left untouched.
        if (item.showLine) {
            line.setVisibility(View.VISIBLE);
        }
    }
}
