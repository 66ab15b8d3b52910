/*
 * Row view that inflates list_link_direction and turns a click on its inner clickable view into a
 * click on the row itself.
 */
package com.pridevia.tourism.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridevia.tourism.R;

public class ClickableLayout extends RelativeLayout {


    public ClickableLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.list_link_direction, null);
        View background = view.findViewById(R.id.clickable);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callOnClick runs the listener that the owner set on this layout, so callers
                // listen on the row and not on the inner view.
                ClickableLayout.this.callOnClick();
            }
        });

        addView(view);
    }


}
