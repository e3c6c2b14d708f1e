package com.zenbezo.cal4u.data.view_models.settings;

import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;

/**
 * Listener for the set-data request. On success it also stores the result in the public
 * setDataData field, so the result can be read without observing.
 */
class CALSettingsViewModel$7 implements CALSetDataRequest.SetDataListener {

    CALSettingsViewModel viewModel;

    @Override
    public void onCALSetDataRequestFailure(CALErrorData errorData) {

        // An error leaves setDataData unchanged.
        viewModel.setDataDataWrapper.setError(errorData);
        CALSettingsViewModel.getSetDataLiveData(viewModel).postValue(viewModel.setDataDataWrapper);
    }

    @Override
    public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult result) {

        viewModel.setDataData = result;
        viewModel.setDataDataWrapper.setData(result);
        CALSettingsViewModel.getSetDataLiveData(viewModel).postValue(viewModel.setDataDataWrapper);
    }
}
