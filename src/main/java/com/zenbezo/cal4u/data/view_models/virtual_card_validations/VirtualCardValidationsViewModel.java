package com.zenbezo.cal4u.data.view_models.virtual_card_validations;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.virtual_card.IssuingProcessCardStatusRequest;

/**
 * Holds the card status LiveData and the order identifiers used while a virtual card is checked.
 */
public class VirtualCardValidationsViewModel extends AndroidViewModel {

    private MutableLiveData<CALDataWrapper<IssuingProcessCardStatusOutput>> issuingProcessCardStatusLiveData;
    private String rqUID;
    private String orderToken;
    private boolean isLockPopupShown;


    protected VirtualCardValidationsViewModel() {
        super(null);
    }


    /**
     * This is an inner class, so it posts to the enclosing view model's LiveData. It builds a new
     * wrapper for each callback rather than reusing one.
     */
    public class IssuingProcessCardStatusListener implements IssuingProcessCardStatusRequest.IssuingProcessCardStatusListener {
        @Override
        public void onSuccess(IssuingProcessCardStatusOutput response) {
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
