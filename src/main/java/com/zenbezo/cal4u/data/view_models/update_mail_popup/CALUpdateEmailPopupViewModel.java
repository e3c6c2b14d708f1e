/*
 * Sends a customer-information request carrying a new email address and exposes its outcome as
 * LiveData. On success it also writes the new address into the session's user object. Callers use
 * getUpdateCustomerInformationLiveData, which starts the request and returns the LiveData that the
 * request's callbacks post to. An analytics process name can be stored alongside for the caller to
 * read back.
 */
package com.zenbezo.cal4u.data.view_models.update_mail_popup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateCustomerInformationRequest;

public class CALUpdateEmailPopupViewModel extends ViewModel {
    private MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>> updateCustomerInformationLiveData;
    /**
     * One wrapper instance is reused by both callbacks and by every call, so each post hands out
     * the same object with its latest error or data set on it.
     */
    final CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult> updateCustomerInformationDataWrapper = new CALDataWrapper<>();

    private String originProcessAnalyticsName;

    public final void updateEmail(String newEmail)
    {
        // Each call replaces the LiveData. Callbacks post to the LiveData created by their own
        // call, so an earlier result never reaches a newer observer.
        final MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>> liveData = new MutableLiveData<>();
        updateCustomerInformationLiveData = liveData;
        CALUpdateCustomerInformationRequest CALUpdateCustomerInformationRequest = new CALUpdateCustomerInformationRequest(newEmail);
        CALUpdateCustomerInformationRequest.setListener(new CALUpdateCustomerInformationRequest.UpdateCustomerInformationListener() {
            @Override
            public void onCALUpdateCustomerInformationRequestFailed(CALErrorData calErrorData) {
                updateCustomerInformationDataWrapper.setError(calErrorData);
                liveData.postValue(updateCustomerInformationDataWrapper);
            }

            @Override
            public void onCALUpdateCustomerInformationRequestReceived(CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult data) {
                // The session's cached user is updated before posting, so an observer reacting to
                // the success already finds the new email there.
                CALApplication.sessionManager.getInitUserData().getUser().setEmail(newEmail);
                updateCustomerInformationDataWrapper.setData(data);
                liveData.postValue(updateCustomerInformationDataWrapper);
            }
        });

        // sendAsync returns before any reply, so the returned LiveData starts empty; postValue
        // later delivers the result on the main thread.
        CALApplication.networkManager.sendAsync(CALUpdateCustomerInformationRequest);
    }

    public MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>>  getUpdateCustomerInformationLiveData(String newEmail)
    {
        // updateEmail must run first because it assigns the field returned next, so each call of
        // this getter sends a new request.
        updateEmail(newEmail);
        return updateCustomerInformationLiveData;
    }

    public String getOriginProcessAnalyticsName() {
        return originProcessAnalyticsName;
    }

    public void setOriginProcessAnalyticsName(String originProcessAnalyticsName) {
        this.originProcessAnalyticsName = originProcessAnalyticsName;
    }
}
