/*
 * A RelativeLayout that inflates a child layout and adds it as a child. Clicks on the child's
 * container view are forwarded back to this layout, so a listener set on ClickableLayout receives
 * them.
 */
package co.pridevia.cooking.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import co.pridevia.cooking.R;

public class ClickableLayout extends RelativeLayout {

    public ClickableLayout(final Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_contact_form, null);

        view.findViewById(R.id.container).setOnClickListener(new ClickableLayoutClickListener(this));

        addView(view);
    }
}
