/*
 * Wraps a big card display view with horizontal margins so the pager can size each page. Width is
 * the card view's width plus both margins, while height is the card view's height alone, because
 * the margins are applied only as horizontal padding.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers;

import android.content.Context;

import com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;

public class CALBigCardInfoCardsPagerItemWrapperView extends CALCardsPagerItemWrapperView {

    public final float cornerRadius = 10.0f;

    public CALBigCardInfoCardsPagerItemWrapperView(Context context,
                                                   CALCardDisplayInformationBigView contentView,
                                                   int leftMargin,
                                                   int rightMargin) {
        super(context, contentView, leftMargin, rightMargin);
    }

    /**
     * The cast holds because the constructor only accepts a CALCardDisplayInformationBigView.
     */
    public final CALCardDisplayInformationBigView getBigCardView() {
        return (CALCardDisplayInformationBigView) contentView;
    }

    @Override
    public int getTotalHeight() {
        return getBigCardView().getViewHeight();
    }

    @Override
    public int getTotalWidth() {
        // Example: a 300 px card with margins of 16 and 16 gives 332, the per-item width the pager
        // uses when computing offsets.
        return getBigCardView().getViewWidth() + getMarginsSum();
    }

    public void updateDisplayInformationBigCardViewModel(CALCardDisplayInformationBigViewModel modelToUpdate) {
        // Pushes the new model into the existing card view instead of replacing the view.
        if (contentView instanceof CALCardDisplayInformationBigView) {
            ((CALCardDisplayInformationBigView) contentView).updateModel(modelToUpdate);
        }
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
