/*
 * Relays the BDI check response into the view model's LiveData. Each callback fills the wrapper
 * the view model holds, with an error or a result, and posts that same wrapper object.
 */
package com.zenbezo.cal4u.data.view_models.request_loan;

import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALCheckBDIData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess.CALCheckBDIRequest;

/**
 * Forwards the BDI check result to the view model. Both callbacks reuse one shared wrapper and
 * post it, so observers read whichever outcome came last.
 */
class CALRequestLoanViewModelCheckBdiListener implements CALCheckBDIRequest.Listener {

    /**
     * Set by whoever creates the listener. Both static getters reach the wrapper and the LiveData
     * through it.
     */
    CALRequestLoanViewModel viewModel;

    @Override
    public void onRequestFailed(CALErrorData errorData) {
        // postValue rather than setValue, so this callback may run off the main thread.
        CALRequestLoanViewModel.getCheckBdiDataWrapperFrom(viewModel).setError(errorData);
        CALRequestLoanViewModel.getCheckBdiLiveDataFrom(viewModel).postValue(CALRequestLoanViewModel.getCheckBdiDataWrapperFrom(viewModel));
    }

    @Override
    public void onRequestReceived(CALCheckBDIData.CALCheckBDIDataResult checkBDIDataResult) {
        // The wrapper object itself is posted, not a copy, so an observer reads its state at the
        // time of delivery.
        CALRequestLoanViewModel.getCheckBdiDataWrapperFrom(viewModel).setData(checkBDIDataResult);
        CALRequestLoanViewModel.getCheckBdiLiveDataFrom(viewModel).postValue(CALRequestLoanViewModel.getCheckBdiDataWrapperFrom(viewModel));
    }
}
