/*
 * Animates itself without a timer: each onDraw paints one arc for the current step, advances step
 * and, while visible, asks for the next frame 30 ms later, so step counts frames drawn.
 */
package com.pridevia.tourism.views.MaterialProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress view: an arc that turns and changes colour through its colour scheme.
 */
public class MaterialProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {0xFF2196F3};
    private int step = 0;

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Needs at least one id, because onDraw picks a colour by taking step modulo the array length.
     */
    public void setColorSchemeResources(int... colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // 36 frames of 10 degrees make one full turn, so the colour changes once per turn. For
        // example, with three colours, step 80 gives 80 / 36 = 2, the third colour.
        paint.setColor(colors[(step / 36) % colors.length]);
        canvas.drawArc(oval, (step * 10) % 360, 270, false, paint);
        step++;
        if (getVisibility() == VISIBLE) {
            // While hidden, no new frame is scheduled.
            postInvalidateDelayed(30);
        }
    }
}
