/*
 * Forwards set-data responses into CALPointsLobbyViewModel: both callbacks write into the view
 * model's shared set-data wrapper and post it, through the static accessor, to the view model's
 * set-data LiveData. The viewModel field must be assigned before a response arrives.
 */
package com.zenbezo.cal4u.data.view_models.nabat;

import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;

class CALPointsLobbyViewModelSetDataListener implements CALSetDataRequest.SetDataListener {

    /**
     * Package-private with no constructor assigning it, so the code that creates this listener
     * sets the field directly.
     */
    CALPointsLobbyViewModel viewModel;
    @Override
    public void onCALSetDataRequestFailure(CALErrorData errorData) {
        viewModel.setDataDataWrapper.setError(errorData);
        CALPointsLobbyViewModel.getSetDataLiveDataOf(viewModel).postValue(viewModel.setDataDataWrapper);
    }

    @Override
    public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult data) {
        viewModel.setDataDataWrapper.setData(data);
        CALPointsLobbyViewModel.getSetDataLiveDataOf(viewModel).postValue(viewModel.setDataDataWrapper);
    }
}
