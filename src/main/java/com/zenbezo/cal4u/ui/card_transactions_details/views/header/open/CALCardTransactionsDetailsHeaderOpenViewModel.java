/*
 * Holds the card list for the header pager and the index of the chosen card; the header view reads
 * both to build its pager and collapsing view, and PagerListener writes the index back when the
 * pager reports a new position.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.header.open;

import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsHeaderOpenViewModel {

    public ArrayList<CALCardDisplayInformationBigViewModel> cardsPagerItems;

    /**
     * Must index an element of cardsPagerItems whenever updateCollapsingView runs.
     */
    public int chosenCardPosition;

    public CALCardTransactionsDetailsHeaderOpenViewModel(ArrayList<CALCardDisplayInformationBigViewModel> cardsPagerItems, int chosenCardPosition) {
        this.cardsPagerItems = cardsPagerItems;
        this.chosenCardPosition = chosenCardPosition;
    }

    public ArrayList<CALCardDisplayInformationBigViewModel> getCardsPagerItems() {
        return cardsPagerItems;
    }

    public int getChosenCardPosition() {
        return chosenCardPosition;
    }

    public void setChosenCardPosition(int chosenCardPosition) {
        this.chosenCardPosition = chosenCardPosition;
    }
}
