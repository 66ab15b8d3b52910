package com.pridevia.decoration.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture at the top of an ad's details.
 */
public class AdImageView extends ImageView {

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
