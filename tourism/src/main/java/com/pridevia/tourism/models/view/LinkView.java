/*
 * Binds a Link to the list_link layout by writing its title into the title view and turning a tap
 * on the clickable area into an item action for the adapter's listener.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pridevia.tourism.R;
import com.pridevia.tourism.models.Link;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * A row that opens one news item by its id. A tap is action 4111.
 */
public class LinkView extends BindableFrameLayout<Link> {

    public LinkView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_link;
    }

    @Override
    public void bind(Link link) {
        ((TextView) findViewById(R.id.title)).setText(link.title);
        // The listener is replaced on each bind, so a recycled row never keeps an older one.
        findViewById(R.id.clickable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(4111);
            }
        });
    }
}
