package com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers;

import android.content.Context;

import com.zenbezo.cal4u.ui.custom_views.card_display.CALNabatPointsHistoryCardDisplayView;

/**
 * Wrapper for a points-history card in the cards pager; its size is the card's measured size plus
 * the margins around it.
 */
public class CALNabatCardsPagerItemWrapperView extends CALCardsPagerItemWrapperView {

    public CALNabatCardsPagerItemWrapperView(Context context,
                                             CALNabatPointsHistoryCardDisplayView contentView,
                                             int leftMargin,
                                             int rightMargin) {
        super(context, contentView, leftMargin, rightMargin);
    }

    /**
     * Height carries no margin. It is 0 until contentView has been measured, so read it only after
     * a layout pass.
     */
    @Override
    public int getTotalHeight() {
        return contentView.getMeasuredHeight();
    }

    /**
     * Width adds getMarginsSum() to the measured width, so items are spaced by their margins; it
     * is 0 plus margins before measuring.
     */
    @Override
    public int getTotalWidth() {
        return contentView.getMeasuredWidth() + getMarginsSum();
    }

    @Override
    public int getLeftMargin() {
        return leftMargin;
    }

    @Override
    public int getRightMargin() {
        return rightMargin;
    }
}
