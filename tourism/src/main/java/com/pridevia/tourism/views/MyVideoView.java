/*
 * VideoView that, once given the video's pixel size, adjusts its measured size to keep that aspect
 * ratio.
 */
package com.pridevia.tourism.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    private int videoWidth = 0, videoHeight = 0;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * A width or height of zero or below leaves onMeasure with the default measurement.
     * requestLayout starts a new measure pass that uses the new ratio.
     */
    public void setVideoSize(int w, int h) {
        videoWidth = w;
        videoHeight = h;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (videoWidth > 0 && videoHeight > 0) {

            // The longer measured side is kept and the other is derived with integer division. For
            // a 640x360 video, a 1080x600 measure gives 1080x607, and a 600x1080 measure gives
            // 1920x1080.
            if (width > height) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
