/*
 * For positions strictly between -1 and 1, translationX cancels the pager's scroll offset and
 * alpha falls linearly with distance; for example, 0.25 gives alpha 0.75. All other pages are
 * reset and hidden.
 */
package com.privalor.bubode.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Cross-fades pages in place instead of sliding them.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= -1.0f || position >= 1.0f) {
            page.setTranslationX(0);
            page.setAlpha(0.0f);
        } else {
            page.setTranslationX(page.getWidth() * -position);
            page.setAlpha(1.0f - Math.abs(position));
        }
    }
}
