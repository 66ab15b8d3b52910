/*
 * Wraps the view_action_item layout in a RelativeLayout and routes taps on its box child to this
 * view's own click listener.
 */
package com.pridevia.decoration.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridevia.decoration.R;

public class ActionItemView extends RelativeLayout {

    public ActionItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_action_item, null);

        // The box takes the tap itself, so callOnClick passes it on to whoever listens on this
        // view.
        view.findViewById(R.id.box).setOnClickListener(new ActionItemClickListener(this));

        addView(view);
    }
}
