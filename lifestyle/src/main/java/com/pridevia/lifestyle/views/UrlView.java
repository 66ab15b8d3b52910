/*
 * Shows a URL string and forwards clicks on its contact button to this view's own click listener.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.lifestyle.R;

public class UrlView extends RelativeLayout {

    private String url = "";

    private TextView urlText;

    public UrlView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.url_item, null);

        urlText = (TextView) view.findViewById(R.id.url_text);
        view.findViewById(R.id.contact_button).setOnClickListener(new UrlViewClickListener(this));

        addView(view);
    }

    /**
     * The text is shown exactly as given, and getURL returns that same string.
     */
    public void setURL(String url) {
        this.url = url;
        urlText.setText(url);
    }

    public String getURL() {
        return url;
    }
}
