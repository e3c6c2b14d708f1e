/*
 * Listens for the set-data request and writes the outcome into the lobby view model's shared
 * setDataDataWrapper, then posts that wrapper to its set-data LiveData. viewModel must be assigned
 * before either callback runs, and because the same wrapper is reused, every post delivers one
 * mutated object.
 */
package com.zenbezo.cal4u.data.view_models.cardsLobby;

import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;

class SetDataRequestListener implements CALSetDataRequest.SetDataListener {
    CALCardsLobbyViewModel viewModel;

    @Override
    public void onCALSetDataRequestFailure(CALErrorData errorData) {
        viewModel.setDataDataWrapper.setError(errorData);
        CALCardsLobbyViewModel.setDataLiveDataOf(viewModel).postValue(viewModel.setDataDataWrapper);
    }

    @Override
    public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult result) {
        viewModel.setDataDataWrapper.setData(result);
        CALCardsLobbyViewModel.setDataLiveDataOf(viewModel).postValue(viewModel.setDataDataWrapper);

    }
}
