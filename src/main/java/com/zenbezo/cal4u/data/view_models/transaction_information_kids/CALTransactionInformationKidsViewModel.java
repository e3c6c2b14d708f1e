/*
 * Exposes the card chosen by the inherited transaction-information view model as a kids card,
 * handing the saved-state handle straight to the parent.
 */
package com.zenbezo.cal4u.data.view_models.transaction_information_kids;

import androidx.lifecycle.SavedStateHandle;

import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.transaction_information.CALTransactionInformationViewModel;

public class CALTransactionInformationKidsViewModel extends CALTransactionInformationViewModel {

    public CALTransactionInformationKidsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card getKidsCard()
    {
        // The cast throws ClassCastException if the inherited chosen card is a different card
        // type.
        return (CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card) getChosenCard();
    }
}
