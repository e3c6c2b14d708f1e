/*
 * Sets each ViewPager2 page's alpha and scale from its offset, where 0 is the centred page and -1
 * or 1 are its neighbours.
 */
package com.zenbezo.cal4u.ui.whats_new;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PartialPreviewPageTransformer implements ViewPager2.PageTransformer {
    public PartialPreviewPageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {

        int margin = page.getWidth() ;

        // Pages more than one page width away are made fully transparent.
        if (position < -1) {
            page.setAlpha(0);

        } else if (position <= 1) {

            page.setAlpha(1);

            // Math.max with 1f gives 1 for every position in this branch: 0.4 yields max(1, 0.6) =
            // 1. So vertMargin and the translation both come out as 0, and the scale stays 1.
            float scaleFactor = Math.max(1f, 1 - Math.abs(position));

            float vertMargin = margin * (1 - scaleFactor) / 2;
            float horzMargin = -(vertMargin * position);
            if (position > 0) {
                page.setTranslationX(-horzMargin);
            } else {
                page.setTranslationX(horzMargin);
            }

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else {
            page.setAlpha(0);
        }
    }

}
