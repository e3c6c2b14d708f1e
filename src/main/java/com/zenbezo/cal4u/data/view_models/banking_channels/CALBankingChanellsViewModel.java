/*
 * Fetches and updates a user's banking-channel and spam selections over the network, and hands
 * each outcome to observers through LiveData. Both methods read the session's temporary GUID and
 * build a request with it. Each attaches a listener that puts either the error or the result into
 * a wrapper and posts it, then sends the request asynchronously. The fetch is done once per
 * ViewModel and its LiveData is cached, while every update call creates a new LiveData and sends a
 * new request.
 */
package com.zenbezo.cal4u.data.view_models.banking_channels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.banking_channels.CALGetBankingChannelsAndSPAMSelectionsRequest;
import com.zenbezo.cal4u.network.requests.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsRequest;

import java.util.List;

public class CALBankingChanellsViewModel extends ViewModel {

    /**
     * Stays null until getBankingChannels first runs, and that null is what tells the method the
     * fetch has not been started yet.
     */
    private MutableLiveData<CALDataWrapper<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>> bankChannelsData;
    /**
     * A single wrapper instance is filled and posted by both fetch callbacks; it is created with
     * the ViewModel and never replaced.
     */
    private CALDataWrapper<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult> bankChannelsWrapper = new CALDataWrapper<>();

    /**
     * Reassigned on every updateBankingChannels call, so it only ever refers to the LiveData
     * handed out by the latest call.
     */
    private MutableLiveData<CALDataWrapper<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult>> updateChannelsData;
    /**
     * Unlike the LiveData, this wrapper is created once and reused by every update, so all posted
     * values for updates are this same object.
     */
    private CALDataWrapper<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult> updateChannelsWrapper = new CALDataWrapper<>();

    /**
     * Returns the same LiveData on every call, and only the first call sends a request, so later
     * callers observe the cached outcome instead of triggering a refetch.
     */
    public MutableLiveData<CALDataWrapper<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>> getBankingChannels() {
        if (bankChannelsData == null) {
            bankChannelsData = new MutableLiveData<>();

            // The temporary GUID is the only argument given to the request constructor.
            String id = CALApplication.sessionManager.getTemporaryGuid();

            CALGetBankingChannelsAndSPAMSelectionsRequest request = new CALGetBankingChannelsAndSPAMSelectionsRequest(id);

            request.setListener(new CALGetBankingChannelsAndSPAMSelectionsRequest.Listener() {
                @Override
                public void onCALGetBankingChannelsAndSPAMSelectionsRequestFailed(CALErrorData calErrorData) {
                    bankChannelsWrapper.setError(calErrorData);
                    // postValue may be called from any thread, so this works on whichever thread
                    // the network manager invokes the listener.
                    bankChannelsData.postValue(bankChannelsWrapper);
                }

                @Override
                public void onCALGetBankingChannelsAndSPAMSelectionsRequestReceived(CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult
                                                                                            calGetBankingChannelsAndSPAMSelectionsDataResult) {
                    bankChannelsWrapper.setData(calGetBankingChannelsAndSPAMSelectionsDataResult);
                    bankChannelsData.postValue(bankChannelsWrapper);
                }
            });

            // The listener is attached before sending so the response has somewhere to go; this
            // returns at once and the value arrives later through the LiveData.
            CALApplication.networkManager.sendAsync(request);

        }
        return bankChannelsData;
    }

    /**
     * Each call sends a new request and returns a new LiveData, so the caller must observe the
     * instance returned by this call. The push ID, phone and categories are passed to the request
     * unchanged.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult>> updateBankingChannels(String nationalPushID, String SMSMobilePhone, List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories> categories) {

        updateChannelsData = new MutableLiveData<>();

        String id = CALApplication.sessionManager.getTemporaryGuid();

        CALUpdateBankingChannelsAndSPAMSelectionsRequest request = new CALUpdateBankingChannelsAndSPAMSelectionsRequest(id, nationalPushID, SMSMobilePhone, categories);

        request.setListener(new CALUpdateBankingChannelsAndSPAMSelectionsRequest.Listener() {
            @Override
            public void onUpdateBankingChannelsAndSPAMSelectionsRequestFailed(CALErrorData calErrorData) {
                updateChannelsWrapper.setError(calErrorData);
                updateChannelsData.postValue(updateChannelsWrapper);
            }

            @Override
            public void onUpdateBankingChannelsAndSPAMSelectionsRequestReceived(CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult
                                                                                        calUpdateBankingChannelsAndSPAMSelectionsResult) {
                updateChannelsWrapper.setData(calUpdateBankingChannelsAndSPAMSelectionsResult);
                updateChannelsData.postValue(updateChannelsWrapper);
            }
        });

        // Returned before any response arrives; the value shows up when one of the listener
        // methods posts.
        CALApplication.networkManager.sendAsync(request);

        return updateChannelsData;
    }
}
