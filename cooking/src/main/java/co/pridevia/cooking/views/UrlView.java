/*
 * Shows a URL verbatim in a TextView and keeps the same string for getURL. Clicks on its container
 * are forwarded to this view.
 */
package co.pridevia.cooking.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.pridevia.cooking.R;

public class UrlView extends RelativeLayout {
    private String url = "";
    private TextView urlText;

    public UrlView(final Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_url, null);
        // No initial text is set here, so the label keeps the layout's own text until setURL is
        // called.
        urlText = (TextView) view.findViewById(R.id.url);

        view.findViewById(R.id.container).setOnClickListener(new UrlViewClickListener(this));

        addView(view);
    }

    public void setURL(String url) {
        this.url = url;
        urlText.setText(url);
    }

    public String getURL() {
        return url;
    }
}
