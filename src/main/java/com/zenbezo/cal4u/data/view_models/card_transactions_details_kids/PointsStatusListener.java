/*
 * Receives the kid points status response and posts it, wrapped in a fresh CALDataWrapper, into
 * the LiveData it holds. Both fields are assigned by the view model after construction and before
 * the request is sent, so liveData is set before either callback can run.
 */
package com.zenbezo.cal4u.data.view_models.card_transactions_details_kids;

import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.nabat_kids.CALKidsGetPointsStatusRequest;

class PointsStatusListener implements CALKidsGetPointsStatusRequest.KidsPointsStatusListener {
    CALKidsCardTransactionsDetailsViewModel viewModel;
    MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> liveData;

    @Override
    public void onCALGetPointsStatusRequestFailure(CALErrorData errorData) {
        CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult> dataWrapper = new CALDataWrapper<>();
        dataWrapper.setError(errorData);
        liveData.postValue(dataWrapper);
    }

    @Override
    public void onCALGetPointsStatusRequestSuccess(CALKidsGetPointsStatusData result) {
        CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult> dataWrapper = new CALDataWrapper<>();
        // Success wraps only the inner result, not the whole response object, matching the
        // LiveData's element type.
        dataWrapper.setData(result.getResult());

        liveData.postValue(dataWrapper);
    }
}
