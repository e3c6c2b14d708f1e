/*
 * Holds the order token and request ID of a virtual card's issuing process and asks for that
 * process's status when told to. sendIssuingProcessCardStatusRequest sends the token
 * asynchronously. An inner listener posts a new wrapper holding the status or the error to a
 * single LiveData created in the constructor, so observers keep the same object across repeated
 * requests. The view model also remembers whether the lock popup has been shown.
 */
package com.zenbezo.cal4u.data.view_models.virtual_card_validations;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.issuing_process_card_status.input.IssuingProcessCardStatusInput;
import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.virtual_card.IssuingProcessCardStatusRequest;

public class VirtualCardValidationsViewModel extends AndroidViewModel {

    private MutableLiveData<CALDataWrapper<IssuingProcessCardStatusOutput>> issuingProcessCardStatusLiveData;
    private String rqUID;
    private String orderToken;
    private boolean isLockPopupShown;


    /**
     * The token and request ID are fixed here; because the constructor takes more than an
     * Application, creating this view model needs a custom factory.
     */
    public VirtualCardValidationsViewModel(Application application, String orderToken, String rqUID) {
        super(application);
        this.orderToken = orderToken;
        this.rqUID = rqUID;
        issuingProcessCardStatusLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<CALDataWrapper<IssuingProcessCardStatusOutput>> getIssuingProcessCardStatusLiveData() {
        return issuingProcessCardStatusLiveData;
    }

    /**
     * Asks for the status of the issuing process of this view model's order token.
     */
    public void sendIssuingProcessCardStatusRequest() {
        IssuingProcessCardStatusInput input = new IssuingProcessCardStatusInput();
        input.setOrderToken(orderToken);
        // Only the order token goes into the input; the listener is an inner-class instance, so
        // its replies reach this view model's LiveData.
        CALApplication.networkManager.sendAsync(new IssuingProcessCardStatusRequest(input, new IssuingProcessCardStatusListener()));
    }

    public boolean isLockPopupShown() {
        return isLockPopupShown;
    }

    public void setLockPopupShown(boolean lockPopupShown) {
        isLockPopupShown = lockPopupShown;
    }


    public class IssuingProcessCardStatusListener implements IssuingProcessCardStatusRequest.IssuingProcessCardStatusListener {
        @Override
        public void onSuccess(IssuingProcessCardStatusOutput response) {
            // A fresh wrapper is made per reply, so a later reply never changes a value that was
            // already posted.
            CALDataWrapper<IssuingProcessCardStatusOutput> wrapper = new CALDataWrapper<>();
            wrapper.setData(response);
            issuingProcessCardStatusLiveData.postValue(wrapper);
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            CALDataWrapper<IssuingProcessCardStatusOutput> wrapper = new CALDataWrapper<>();
            wrapper.setError(errorData);
            issuingProcessCardStatusLiveData.postValue(wrapper);
        }
    }

}
