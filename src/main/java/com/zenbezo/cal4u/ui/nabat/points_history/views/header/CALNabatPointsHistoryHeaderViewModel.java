/*
 * Holds the card list the header's pager shows. The constructor keeps the caller's list as it is,
 * so later changes to that list are seen through getCards.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.header;

import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardModel;

import java.util.ArrayList;

/**
 * The cards the points history header pages through.
 */
public class CALNabatPointsHistoryHeaderViewModel {
    public ArrayList<CALNabatPointsHistoryCardModel> cards;

    public CALNabatPointsHistoryHeaderViewModel(ArrayList<CALNabatPointsHistoryCardModel> cards) {
        this.cards = cards;
    }

    public ArrayList<CALNabatPointsHistoryCardModel> getCards() {
        return cards;
    }
}
