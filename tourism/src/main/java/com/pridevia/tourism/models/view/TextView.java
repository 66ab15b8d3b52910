/*
 * List item view that renders a Text model as a full-size text block with an optional bottom line.
 * Fields are bound after inflation, and bind then copies the text, gravity and line flag onto
 * them.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.tourism.R;
import com.pridevia.tourism.models.Text;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class TextView extends BindableFrameLayout<Text> {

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
        // MATCH_PARENT in both directions makes the item fill its parent instead of wrapping its
        // content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_text;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Text model) {
        text.setText(model.getText());
        // model.gravity is passed straight to setGravity, so it must hold android.view.Gravity
        // flags.
        text.setGravity(model.gravity);
        if(model.bottom_line){
            line.setVisibility(VISIBLE);
        }
    }
}
