package com.zenbezo.cal4u.data.view_models.debits_summary;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.dashboard.CALGetMonthlyDebitsSummaryRequest;

class CALDebitsSummaryViewModel$1 implements CALGetMonthlyDebitsSummaryRequest.MonthlyDebitsSummaryListener {

    CALDebitsSummaryViewModel viewModel;

    @Override
    public void onRequestFailure(CALErrorData errorData) {
        // The same wrapper instance is reused for every result. postValue lets this callback run
        // off the main thread.
        viewModel.monthlyDebitsSummaryDataWrapper.setError(errorData);
        viewModel.monthlyDebitsSummaryDataLiveData.postValue(viewModel.monthlyDebitsSummaryDataWrapper);
        // Clearing the stored summary on failure makes getCurrentAccountData return null.
        CALDebitsSummaryViewModel.storeMonthlyDebitsSummary(viewModel, null);
    }

    @Override
    public void onRequestSuccess(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult result) {
        viewModel.monthlyDebitsSummaryDataWrapper.setData(result);
        viewModel.monthlyDebitsSummaryDataLiveData.postValue(viewModel.monthlyDebitsSummaryDataWrapper);
        CALDebitsSummaryViewModel.storeMonthlyDebitsSummary(viewModel, result);
    }
}
