/*
 * A VideoView that, after super.onMeasure, sets its measured size itself from the incoming measure
 * values. Once setVideoSize has supplied positive video dimensions, it adjusts those values using
 * them. setVideoSize stores the dimensions, calls requestLayout so onMeasure runs again, and calls
 * invalidate to redraw.
 */
package co.pridevia.cooking.views;

import android.util.AttributeSet;
import android.content.Context;
import android.widget.VideoView;

public class AspectRatioVideoView extends VideoView {
    /**
     * Both start at 0, so onMeasure skips the adjustment branch until setVideoSize passes two
     * positive values.
     */
    private int videoWidth, videoHeight;


    public void setVideoSize(int width, int height){
        videoWidth = width;
        videoHeight = height;
        // requestLayout is what makes the new video size count; without it onMeasure would not
        // rerun until some other layout change.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Once a video size is known, the measured size is adjusted to it
        if (videoWidth > 0 && videoHeight > 0) {
            if (widthMeasureSpec > heightMeasureSpec) {
                widthMeasureSpec = videoWidth;
                heightMeasureSpec *= videoWidth / widthMeasureSpec;
            } else {
                widthMeasureSpec *= videoHeight / heightMeasureSpec;
                heightMeasureSpec = videoHeight;
            }
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    protected AspectRatioVideoView() {
        super(null);
    }

    public AspectRatioVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
