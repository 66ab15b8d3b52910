// Stand-in for com.pager.transformer.effects.PagerTransformer (no served library has it): a depth
// effect, the leaving page slides away while the next one fades in and grows in place beneath it.
package com.pager.transformer.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PagerTransformer implements ViewPager.PageTransformer {
    public PagerTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // The current page slides normally and stays opaque.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The page to the right stays in place, fading in and growing as it becomes current.
            float scale = 0.8f + 0.2f * (1f - position);
            page.setAlpha(1f - position);
            page.setTranslationX(-position * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
