/*
 * Row showing a TextItem. It inflates list_item_text, binds the text and line children with
 * ButterKnife, then sets the text and its gravity and shows the divider line when the item asks
 * for it.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.R;
import com.pridevia.decoration.models.TextItem;

public class TextView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.text)
    public android.widget.TextView text;

    @Bind(R.id.line)
    public View line;

    public TextView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_text;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The text and line fields are only set once this runs after inflation.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object data) {
        bindText((TextItem) data);
    }

    public void bindText(final TextItem item) {
        text.setText(item.getText());
        // The gravity value goes straight to setGravity, so it must be a Gravity flag value.
        text.setGravity(item.gravity);
        if (item.showLine) line.setVisibility(View.VISIBLE);
    }
}
