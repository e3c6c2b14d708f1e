/*
 * Loads two pieces of metadata through the view model in sequence and reports the combined result
 * through ResultCallback. Construction starts observing transaction metadata at once, and only a
 * successful result there starts observing clearance-request metadata, whose success calls
 * onSuccess. A failure at either stage goes to onFailure with the error. Both observers are bound
 * to the given LifecycleOwner, so their delivery follows that owner's lifecycle.
 */
package com.zenbezo.cal4u.ui.transaction_information;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTransactionsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.transaction_information.CALTransactionInformationViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALTransactionInformationLogic {


    public LifecycleOwner lifecycleOwner;
    public CALTransactionInformationViewModel viewModel;
    public ResultCallback callback;


    public CALTransactionInformationLogic(LifecycleOwner lifecycleOwner, CALTransactionInformationViewModel viewModel, ResultCallback callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.callback = callback;

        initialize();
    }



    public final void initialize(){
        observeTransactionMetaData();
    }

    public final void observeTransactionMetaData() {
        viewModel.getTransactionMetaData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataTransactionsData>() {
            @Override
            public void onSuccess(CALMetaDataTransactionsData data) {
                // Each successful transaction metadata result calls this and registers another
                // clearance observer, so repeated results add observers and can call onSuccess
                // more than once.
                observeClearanceRequest();
            }

            @Override
            public void onFail(CALErrorData error) {
                    callback.onFailure(error);
            }
        }));
    }


    public final void observeClearanceRequest() {
        viewModel.getClearanceMetaDataRequest(true).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataClearanceRequestData>() {
            @Override
            public void onSuccess(CALMetaDataClearanceRequestData data) {
                callback.onSuccess();
            }

            @Override
            public void onFail(CALErrorData error) {
                callback.onFailure(error);
            }
        }));

    }


    public interface ResultCallback{
        void onSuccess();
        void onFailure(CALErrorData error);
    }


}
