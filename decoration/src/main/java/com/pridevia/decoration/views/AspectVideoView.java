/*
 * Stores a video size through setVideoSize, which asks for a new layout pass, and onMeasure reads
 * those stored values after VideoView has measured itself. The size chosen then depends on whether
 * the width spec value exceeds the height spec value, and the result is set through
 * setMeasuredDimension.
 */
package com.pridevia.decoration.views;

import android.util.AttributeSet;

import android.content.Context;

import android.widget.VideoView;

public class AspectVideoView extends VideoView {

    private int videoWidth;
    private int videoHeight;

    /**
     * Both values must be positive for onMeasure to use them. requestLayout makes a new size take
     * effect.
     */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;

        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = widthMeasureSpec;
        int height = heightMeasureSpec;

        // Until setVideoSize has stored two positive values, the raw measure spec values go
        // straight to setMeasuredDimension.
        if (videoWidth > 0 && videoHeight > 0) {
            if (width > height) {
                width = videoWidth;
                height = height * (videoWidth / width);
            } else {
                width = width * (videoHeight / height);
                height = videoHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    public AspectVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
