/*
 * A VideoView whose measured size comes straight from the incoming measure spec values. A video
 * size supplied through setVideoSize then adjusts those values.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AspectVideoView extends VideoView {

    private int videoWidth;
    private int videoHeight;

    /**
     * Stores the video dimensions and asks for a new layout pass, so onMeasure picks them up. Both
     * values must be positive for them to change the result.
     */
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = widthMeasureSpec;
        int height = heightMeasureSpec;

        if (videoWidth > 0 && videoHeight > 0) {
            if (widthMeasureSpec > heightMeasureSpec) {
                width = videoWidth;
                // Worked case: a 640x360 video with the larger width spec gives width = 640. The
                // integer factor videoWidth / width is then 640 / 640 = 1, so the height keeps the
                // height spec value.
                height = heightMeasureSpec * (videoWidth / width);
            } else {
                // Here the height becomes videoHeight. The width factor is an integer division, so
                // it is 0 whenever videoHeight is smaller than the height spec value.
                width = widthMeasureSpec * (videoHeight / heightMeasureSpec);
                height = videoHeight;
            }

        }
        setMeasuredDimension(width, height);
    }

    protected AspectVideoView() {
        super(null);
    }

    public AspectVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
