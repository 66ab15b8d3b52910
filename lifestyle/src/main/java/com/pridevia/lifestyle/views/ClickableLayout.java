/*
 * A RelativeLayout that inflates a layout and forwards clicks on its contact button to the
 * layout's own click listener.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridevia.lifestyle.R;

public class ClickableLayout extends RelativeLayout {

    public ClickableLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The view is inflated without a parent and then added, so the inflated root becomes a
        // child of this layout.
        View view = inflate(getContext(), R.layout.clickable_layout, null);

        view.findViewById(R.id.contact_button).setOnClickListener(new ClickableLayoutClickListener(this));

        addView(view);
    }
}
