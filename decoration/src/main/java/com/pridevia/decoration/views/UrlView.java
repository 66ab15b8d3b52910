/*
 * Shows a URL string in a box, keeps the value for getURL, and passes taps on the box to this
 * view's own click listener.
 */
package com.pridevia.decoration.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.decoration.R;

public class UrlView extends RelativeLayout {

    public void setURL(String url) {
        this.url = url;
        urlText.setText(url);
    }

    public String getURL() {
        return url;
    }

    private TextView urlText;

    private String url = "";

    public UrlView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The text is filled only by setURL; until then the view shows what the layout defines.
        View view = inflate(getContext(), R.layout.view_url, null);
        urlText = (TextView) view.findViewById(R.id.url_text);

        view.findViewById(R.id.box).setOnClickListener(new UrlClickListener(this));

        addView(view);
    }
}
