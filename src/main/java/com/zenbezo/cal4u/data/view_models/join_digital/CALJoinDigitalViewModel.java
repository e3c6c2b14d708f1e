/*
 * Keeps the state of a join-digital wizard and sends two update requests for it. Plain fields hold
 * the customer type, mail addresses, fetched digital-services data and a card list, which the
 * screens set and read. Each get...Data call creates a fresh MutableLiveData, stores it in a
 * field, sends an asynchronous request through the application's network manager, and returns that
 * LiveData. The request's listener later posts a reused wrapper, holding either the result or the
 * error, into whatever LiveData the field refers to at that moment.
 */
package com.zenbezo.cal4u.data.view_models.join_digital;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateCustomerInformationRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateDigitalServicesRequest;
import com.zenbezo.cal4u.ui.join_digital.CALJoinDigitalWizardDataItem;
import com.zenbezo.cal4u.ui.join_digital.CALJoinDigitalWizardDataItem.eCustomerType;

import java.util.ArrayList;

public class CALJoinDigitalViewModel extends ViewModel {

    private CALJoinDigitalWizardDataItem joinDigitalDataItem = new CALJoinDigitalWizardDataItem();
    private eCustomerType customerType;
    private String currentMailAddress;
    private String customerDefaultMail;
    private CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesDataResult;
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> poalimNotUpdatedCards;
    /**
     * Replaced by every getUpdateDigitalServicesData call; the request listener reads this field
     * when the reply arrives, not when the request is sent.
     */
    private MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> updateDigitalServicesData;
    private MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>> updateCustomerInformationData;
    /**
     * There is one wrapper instance for each kind of update; it is mutated with setData or
     * setError and re-posted for every reply instead of a new wrapper being made per request.
     */
    private CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult> updateDigitalServicesDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult> updateCustomerInformationDataWrapper = new CALDataWrapper<>();

    public CALJoinDigitalViewModel() {
    }

    /**
     * Has no LiveData of its own: it relies on getUpdateDigitalServicesData having already
     * assigned updateDigitalServicesData, since both callbacks post to that field.
     */
    private void sendDigitalServicesUpdate(CALDigitalServicesDataParams digitalServicesDataParams) {

        CALUpdateDigitalServicesRequest CALUpdateDigitalServicesRequest = new CALUpdateDigitalServicesRequest(digitalServicesDataParams);
        CALUpdateDigitalServicesRequest.setUpdateDigitalServicesRequestListener(new CALUpdateDigitalServicesRequest.UpdateDigitalServicesListener() {
            @Override
            public void onCALUpdateDigitalServicesRequestReceived(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult dataResult) {
                updateDigitalServicesDataWrapper.setData(dataResult);
                updateDigitalServicesData.postValue((updateDigitalServicesDataWrapper));

            }

            @Override
            public void onCALUpdateDigitalServicesRequestFailed(CALErrorData errorData) {
                updateDigitalServicesDataWrapper.setError(errorData);
                updateDigitalServicesData.postValue((updateDigitalServicesDataWrapper));
                // Runs after postValue has queued the error on the LiveData returned to the
                // caller, so that caller still receives it; the field stays null until the next
                // getUpdateDigitalServicesData call.
                updateDigitalServicesData = null;
            }
        });

        CALApplication.networkManager.sendAsync(CALUpdateDigitalServicesRequest);

    }

    public MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>> getUpdateCustomerInformationData() {
        updateCustomerInformationData = new MutableLiveData<>();
        // Sends the value from getCustomerEmail, which is customerDefaultMail, not
        // currentMailAddress.
        CALUpdateCustomerInformationRequest CALUpdateCustomerInformationRequest = new CALUpdateCustomerInformationRequest(getCustomerEmail());
        // The callbacks read the updateCustomerInformationData field at reply time, so if this
        // method is called again before a reply arrives, that reply is posted to the newer
        // LiveData.
        CALUpdateCustomerInformationRequest.setListener(new CALUpdateCustomerInformationRequest.UpdateCustomerInformationListener() {
            @Override
            public void onCALUpdateCustomerInformationRequestReceived(CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult dataResult) {
                updateCustomerInformationDataWrapper.setData(dataResult);
                updateCustomerInformationData.postValue(updateCustomerInformationDataWrapper);
            }

            @Override
            public void onCALUpdateCustomerInformationRequestFailed(CALErrorData errorData) {
                updateCustomerInformationDataWrapper.setError(errorData);
                updateCustomerInformationData.postValue(updateCustomerInformationDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(CALUpdateCustomerInformationRequest);
        return updateCustomerInformationData;
    }

    public MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> getUpdateDigitalServicesData(CALDigitalServicesDataParams paramss) {
        // Must be assigned before the request is sent, because the listener built in
        // sendDigitalServicesUpdate posts to this field.
        updateDigitalServicesData = new MutableLiveData<>();
        sendDigitalServicesUpdate(paramss);

        return updateDigitalServicesData;

    }

    public CALInitUserData.CALInitUserDataResult.User getUserObject() {
        return CALApplication.sessionManager.getInitUserData().getUser();
    }

    public void setUserObjectEmail() {
        // Copies the customer email into the session user only when the email is neither null nor
        // empty and a user exists; for example, an empty email leaves the user's email as it was.
        if (getCustomerEmail() != null && !getCustomerEmail().isEmpty() && getUserObject() != null) {
            getUserObject().setEmail(getCustomerEmail());
        }
    }

    public CALJoinDigitalWizardDataItem getJoinDigitalDataItem() {
        return joinDigitalDataItem;
    }

    public eCustomerType getCustomerType() {
        return customerType;
    }

    public void setCustomerType(eCustomerType customerType) {
        this.customerType = customerType;
    }

    public String getCurrentMailAddress() {
        return currentMailAddress;
    }

    public void setCurrentMailAddress(String currentMailAddress) {
        this.currentMailAddress = currentMailAddress;
    }

    /**
     * The getter and setter names differ from the field: they read and write customerDefaultMail,
     * which is separate from currentMailAddress.
     */
    public String getCustomerEmail() {
        return customerDefaultMail;
    }

    public void setCustomerEmail(String customerDefaultMail) {
        this.customerDefaultMail = customerDefaultMail;
    }

    public CALGetDigitalServicesData.CALGetDigitalServicesDataResult getDigitalServicesDataResult() {
        return digitalServicesDataResult;
    }

    public void setDigitalServiceData(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServiceData) {
        this.digitalServicesDataResult = digitalServiceData;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getPoalimNotUpdatedCards() {
        return poalimNotUpdatedCards;
    }

    /**
     * Stores the list reference it receives; getPoalimNotUpdatedCards returns that same list.
     */
    public void setPoalimCards(ArrayList<CALInitUserData.CALInitUserDataResult.Card> poalimNotUpdatedCards) {
        this.poalimNotUpdatedCards = poalimNotUpdatedCards;
    }
}
