/*
 * Holds a card's interests data plus that card's title and last digits, so screens sharing this
 * view model can read what another screen set. It sends no requests, and each value is null until
 * its setter runs.
 */
package com.zenbezo.cal4u.data.view_models.nabat;

import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;

public class CALNabatInterestsViewModel extends ViewModel {

    /**
     * Replaced as a whole by setCardInterestsData; the getter returns that same object.
     */
    private CALGetCardsInterestsData.CALGetCardsInterestsDataResult cardInterestsData;
    private String chosenCardTitle;
    private String chosenCardLastDigits;

    public CALGetCardsInterestsData.CALGetCardsInterestsDataResult getCardInterestsData() {
        return cardInterestsData;
    }

    public void setCardInterestsData(CALGetCardsInterestsData.CALGetCardsInterestsDataResult cardInterestsData) {
        this.cardInterestsData = cardInterestsData;
    }

    public String getChosenCardTitle() {
        return chosenCardTitle;
    }

    public void setChosenCardTitle(String chosenCardTitle) {
        this.chosenCardTitle = chosenCardTitle;
    }

    public void setChosenCardLastDigits(String chosenCardLastDigits) {
        this.chosenCardLastDigits = chosenCardLastDigits;
    }

    public String getChosenCardLastDigits() {
        return chosenCardLastDigits;
    }
}
