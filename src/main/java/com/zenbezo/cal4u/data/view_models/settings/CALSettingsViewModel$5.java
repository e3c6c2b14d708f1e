package com.zenbezo.cal4u.data.view_models.settings;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.setting.CALDeleteQuickInfoRequest;

/**
 * Listener for deleting quick info. It reaches the view model's wrapper and LiveData through the
 * static accessors. It behaves like the inline listener in sendDeleteQuickInfo: the local hash is
 * cleared only on success.
 */
class CALSettingsViewModel$5 implements CALDeleteQuickInfoRequest.CALDeleteQuickInfoListener {

    final CALSettingsViewModel viewModel;

    public CALSettingsViewModel$5(CALSettingsViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onCALDeleteQuickInfoRequestSuccess(CALBaseResponseData data) {

        // Clearing comes before posting, so an observer that sees success finds the local hash
        // already gone.
        viewModel.clearQuickInfoHash();

        CALSettingsViewModel.getDeleteQuickInfoDataWrapper(viewModel).setData(data);
        CALSettingsViewModel.getDeleteQuickInfoLiveDataOf(viewModel).postValue(CALSettingsViewModel.getDeleteQuickInfoDataWrapper(viewModel));
    }

    @Override
    public void onCALDeleteQuickInfoRequestFailed(CALErrorData error) {
        CALSettingsViewModel.getDeleteQuickInfoDataWrapper(viewModel).setError(error);
        CALSettingsViewModel.getDeleteQuickInfoLiveDataOf(viewModel).postValue(CALSettingsViewModel.getDeleteQuickInfoDataWrapper(viewModel));
    }
}
