/*
 * Fetches the status-and-options reply for a chosen card and turns it into one of the screen
 * states below. A caller first sets the card with setChosenCard, then calls
 * getStatusAndOptionsLiveData(true), which creates a fresh MutableLiveData and sends the request
 * asynchronously. On success the listener stores the reply, computes screenState and posts the
 * shared wrapper; on failure it posts the wrapper with the error. getAmount and getScreenState
 * read back what the last successful reply stored.
 */
package com.zenbezo.cal4u.data.view_models.cal_choice_status;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.calchoice.CALGetStatusAndOptionsRequest;

public class CALChoiceStatusViewModel extends ViewModel
{
    /**
     * A single wrapper instance is reused for every post, both success and failure, rather than a
     * new one built per reply.
     */
    private CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> statusAndOptionsDataResultCALDataWrapper = new CALDataWrapper<>();
    /**
     * Null until getStatusAndOptionsLiveData(true) runs, and again after
     * resetStatusAndOptionsLiveDataResult; listeners post into whatever instance this field holds
     * when the reply arrives.
     */
    private MutableLiveData<CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>> statusAndOptionsLiveDataResult;
    /**
     * Stays NONE until the first successful reply runs computeScreenState.
     */
    private CALChoiceStatusScreenStates screenState = CALChoiceStatusScreenStates.NONE;
    private CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult statusAndOptionsData;
    private CALInitUserData.CALInitUserDataResult.Card chosenCard;

    public enum CALChoiceStatusScreenStates{
        NONE,
        UNABLE_FOR_PAYMENT,
        IMMEDIATE_PAYMENT,
        ACCESSIBLE_PAYMENT,
    }


    /**
     * Expects statusAndOptionsLiveDataResult to be assigned already, as
     * getStatusAndOptionsLiveData(true) does just before calling this.
     */
    public final void requestStatusAndOptions()
    {
        if(chosenCard == null){
            // Without a card there is no id to send, so an empty CALErrorData is posted and no
            // request goes out.
            postErrorStatus();
            return;
        }
        CALGetStatusAndOptionsRequest request = new CALGetStatusAndOptionsRequest(chosenCard.getCardUniqueId());

        request.setCALGetStatusAndOptionsRequestListener(new CALGetStatusAndOptionsRequest.Listener() {
            @Override
            public void onCALGetStatusAndOptionsRequestFailed(CALErrorData errorData) {
                statusAndOptionsDataResultCALDataWrapper.setError(errorData);
                statusAndOptionsLiveDataResult.postValue(statusAndOptionsDataResultCALDataWrapper);
            }

            @Override
            public void onCALGetStatusAndOptionsRequestReceived(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult data) {
                // Data and screen state are stored before posting, so observers that call
                // getAmount or getScreenState on delivery see this reply's values.
                statusAndOptionsData = data;
                computeScreenState(data);
                statusAndOptionsDataResultCALDataWrapper.setData(data);
                statusAndOptionsLiveDataResult.postValue(statusAndOptionsDataResultCALDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    public final void postErrorStatus() {
        CALErrorData errorData = new CALErrorData();
        statusAndOptionsDataResultCALDataWrapper.setError(errorData);
        statusAndOptionsLiveDataResult.postValue(statusAndOptionsDataResultCALDataWrapper);
    }


    /**
     * Returns the repayment total from the last successful reply.
     */
    public double getAmount() {
        return statusAndOptionsData.getTotalDebitsForRepayment().getValue();
    }

    /**
     * With true, the live data is replaced and a new request is sent; with false, the current
     * instance is returned as is and nothing is sent.
     */
    public MutableLiveData<CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>> getStatusAndOptionsLiveDataResult(boolean needToSendRequest) {
        if(needToSendRequest) {
            statusAndOptionsLiveDataResult = new MutableLiveData<>();
            requestStatusAndOptions();
        }
        return statusAndOptionsLiveDataResult;
    }

    /**
     * The debit-day flag wins over the immediate flag: debit-day true gives ACCESSIBLE_PAYMENT
     * whatever the other flag is; debit-day false with immediate true gives IMMEDIATE_PAYMENT;
     * both false give UNABLE_FOR_PAYMENT.
     */
    public final void computeScreenState(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult data) {

        boolean isUserAccessibleForPayment = data.getTotalDebitsForRepayment().isImidiateRepayment();
        boolean isUserDebitDAy = data.getTotalDebitsForRepayment().isDebitDayRepayment();

        if(isUserDebitDAy) {
            screenState = CALChoiceStatusScreenStates.ACCESSIBLE_PAYMENT;
        }
        else {
            if(isUserAccessibleForPayment)
                screenState = CALChoiceStatusScreenStates.IMMEDIATE_PAYMENT;
            else
                screenState = CALChoiceStatusScreenStates.UNABLE_FOR_PAYMENT;
        }

    }


    public boolean isAccountAssociate() {
        return chosenCard.isAccountAssociate();
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCard() {
        return chosenCard;
    }

    public CALChoiceStatusScreenStates getScreenState(){
        return screenState;
    }

    /**
     * After this, getStatusAndOptionsLiveData(false) returns null until a call with true creates a
     * new instance.
     */
    public void resetStatusAndOptionsLiveDataResult() {
        statusAndOptionsLiveDataResult = null;
    }

    public void setChosenCard(CALInitUserData.CALInitUserDataResult.Card card) {
        chosenCard = card;
    }

}
