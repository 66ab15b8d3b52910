/*
 * Wraps the list_website layout as the only child of a RelativeLayout: the constructor inflates it
 * without a parent, keeps its text view and attaches it, and setURL stores the string and shows it
 * unchanged.
 */
package com.pridevia.tourism.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.tourism.R;

/**
 * Shows an ad's website. Clicks on the inner area are forwarded to this view's own click
 * listener.
 */
public class WebsiteView extends RelativeLayout {

    private TextView urlText;
    private String url = "";

    public WebsiteView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.list_website, null);
        urlText = (TextView) view.findViewById(R.id.text);
        view.findViewById(R.id.clickable).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the listener set on this view with setOnClickListener; with none set, the
                // tap does nothing.
                WebsiteView.this.callOnClick();
            }
        });
        addView(view);
    }

    public void setURL(String url) {
        this.url = url;
        urlText.setText(url);
    }
}
