/*
 * Keeps the state of a redemption flow for one card and fetches four kinds of server data: status
 * and options, amount ranges, a simulation for an amount, and approval. Each getXLiveData method
 * creates a new MutableLiveData, sends the matching request asynchronously, and returns that live
 * data. Its listener posts a wrapper holding either the reply or the error. The card id and
 * requested process are read when each request is built, so their setters must run before the
 * fetch starts. The getXData accessors read back whatever value the matching live data currently
 * holds.
 */
package com.zenbezo.cal4u.data.view_models.calchoice_redemption;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.calchoice.CALGetAmountRangesData;
import com.zenbezo.cal4u.data.calchoice.CALGetApprovalData;
import com.zenbezo.cal4u.data.calchoice.CALGetSimulationData;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.calchoice.CALGetAmountRangesRequest;
import com.zenbezo.cal4u.network.requests.calchoice.CALGetApprovalRequest;
import com.zenbezo.cal4u.network.requests.calchoice.CALGetSimulationRequest;
import com.zenbezo.cal4u.network.requests.calchoice.CALGetStatusAndOptionsRequest;
import com.zenbezo.cal4u.ui.calchoice_redemption.CALCalChoiceRedemptionChooseDateLogic;

public class CALCalChoiceRedemptionViewModel extends AndroidViewModel {

    /**
     * Sent with every request in this class, so it must be set through setCardChosenUniqueId
     * before any fetch.
     */
    private String cardChosenUniqueId = "";
    /**
     * There is one wrapper per request type, and each one is reused for every reply of that type.
     */
    private CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> getStatusAndOptionsDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetAmountRangesData> getAmountRangesDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetSimulationData.CALGetSimulationDataResult> getSimulationDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetApprovalData.CALGetApprovalDataResult> getApprovalDataWrapper = new CALDataWrapper<>();
    /**
     * These four fields are package-private and are replaced by the matching getXLiveData method.
     * A listener posts into whatever instance the field holds when its reply arrives.
     */
    MutableLiveData<CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>> getStatusAndOptionsLiveData;
    MutableLiveData<CALDataWrapper<CALGetAmountRangesData>> getAmountRangesLiveData;
    MutableLiveData<CALDataWrapper<CALGetSimulationData.CALGetSimulationDataResult>> getSimulationLiveData;
    MutableLiveData<CALDataWrapper<CALGetApprovalData.CALGetApprovalDataResult>> getApprovalLiveData;
    /**
     * Only stored here for the screens to read; no request in this class uses it.
     */
    private CALCalChoiceRedemptionChooseDateLogic.Redemption_Type redemptionType;
    /**
     * Changes only through setRequestedAmount or a successful simulation.
     */
    private String requestedAmount = "";
    /**
     * Sent with both the simulation request and the approval request.
     */
    private String requestedProcess;

    public CALCalChoiceRedemptionViewModel(Application application) {
        super(application);
    }

    /**
     * Expects getSimulationLiveData to be assigned already, as getSimulationLiveData(String) does
     * before calling this.
     */
    public void createSimulationRequest(String simulationAmount)
    {

        CALGetSimulationRequest request = new CALGetSimulationRequest(cardChosenUniqueId, requestedProcess, simulationAmount);

        request.setCALGetSimulationRequestListener(new CALGetSimulationRequest.Listener() {
            @Override
            public void onCALGetSimulationRequestFailed(CALErrorData errorData) {
                getSimulationDataWrapper.setError(errorData);
                getSimulationLiveData.postValue(getSimulationDataWrapper);
            }

            @Override
            public void onCALGetSimulationRequestReceived(CALGetSimulationData.CALGetSimulationDataResult data) {
                getSimulationDataWrapper.setData(data);
                // The amount is recorded only on success: if a simulation of "5000" succeeds,
                // getRequestedAmount returns "5000"; if it fails, the earlier value stays.
                requestedAmount = simulationAmount;
                getSimulationLiveData.postValue(getSimulationDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);

    }

    /**
     * Takes the process id as an argument instead of reading requestedProcess.
     */
    public final void requestAmountRanges(String processNameId)
    {
        CALGetAmountRangesRequest request = new CALGetAmountRangesRequest(cardChosenUniqueId, processNameId);

        request.setGetAmountRangesRequestListener(new CALGetAmountRangesRequest.Listener() {
            @Override
            public void onCALGetAmountRangesRequestRequestFailed(CALErrorData errorData) {
                getAmountRangesDataWrapper.setError(errorData);
                getAmountRangesLiveData.postValue(getAmountRangesDataWrapper);
            }

            @Override
            public void onCALGetAmountRangesRequestRequestReceived(CALGetAmountRangesData data) {
                getAmountRangesDataWrapper.setData(data);
                getAmountRangesLiveData.postValue(getAmountRangesDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);

    }

    /**
     * Unwraps two levels, because this wrapper's data is the whole CALGetAmountRangesData and
     * getResult gives the inner result. It reflects a reply only after one has been posted and
     * delivered.
     */
    public CALGetAmountRangesData.CALGetAmountRangesDataResult getAmountRangesData() {
        return getAmountRangesLiveData.getValue().getData().getResult();
    }

    /**
     * A new instance is created on every call, so observers of an earlier instance get no further
     * posts from later requests.
     */
    public MutableLiveData<CALDataWrapper<CALGetAmountRangesData>> getAmountRangesLiveData(String processNameId) {
        getAmountRangesLiveData = new MutableLiveData<>();
        requestAmountRanges(processNameId);
        return getAmountRangesLiveData;
    }

    /**
     * Here the wrapper's data is already the result type, so no further unwrapping is needed.
     */
    public CALGetApprovalData.CALGetApprovalDataResult getApprovalData() {
        return getApprovalLiveData.getValue().getData();
    }

    /**
     * The approval request uses cardChosenUniqueId and requestedProcess as they stand at the time
     * of this call.
     */
    public MutableLiveData<CALDataWrapper<CALGetApprovalData.CALGetApprovalDataResult>> getApprovalLiveData() {
        getApprovalLiveData = new MutableLiveData<>();
        requestApproval();
        return getApprovalLiveData;
    }

    public CALGetSimulationData.CALGetSimulationDataResult getSimulationData() {
        return getSimulationLiveData.getValue().getData();
    }

    /**
     * creditAmount is sent as the simulation amount and becomes requestedAmount only if the
     * simulation succeeds.
     */
    public MutableLiveData<CALDataWrapper<CALGetSimulationData.CALGetSimulationDataResult>> getSimulationLiveData(String creditAmount) {
        getSimulationLiveData = new MutableLiveData<>();
        createSimulationRequest(creditAmount);
        return getSimulationLiveData;
    }

    /**
     * This accessor, unlike the others, checks for null: it returns null when no fetch has started
     * or when no value has been delivered yet.
     */
    public CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult getStatusAndOptionsData() {
        if(getStatusAndOptionsLiveData != null && getStatusAndOptionsLiveData.getValue() != null)
            return getStatusAndOptionsLiveData.getValue().getData();
        else
            return null;
    }

    public MutableLiveData<CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>> getStatusAndOptionsLiveData() {
        getStatusAndOptionsLiveData = new MutableLiveData<>();
        requestStatusAndOptions();
        return getStatusAndOptionsLiveData;
    }


    /**
     * Expects getApprovalLiveData to be assigned already, as getApprovalLiveData() does before
     * calling this.
     */
    public final void requestApproval()
    {

        CALGetApprovalRequest request = new CALGetApprovalRequest(cardChosenUniqueId, requestedProcess);

        request.setCALGetApprovalRequestListener(new CALGetApprovalRequest.Listener() {
            @Override
            public void onCALGetApprovalRequestFailed(CALErrorData errorData) {
                getApprovalDataWrapper.setError(errorData);
                getApprovalLiveData.postValue(getApprovalDataWrapper);
            }

            @Override
            public void onCALGetApprovalRequestReceived(CALGetApprovalData.CALGetApprovalDataResult data) {
                getApprovalDataWrapper.setData(data);
                getApprovalLiveData.postValue(getApprovalDataWrapper);
            }
        });


        CALApplication.networkManager.sendAsync(request);

    }

    /**
     * Expects getStatusAndOptionsLiveData to be assigned already, as getStatusAndOptionsLiveData()
     * does before calling this.
     */
    public final void requestStatusAndOptions()
    {

        CALGetStatusAndOptionsRequest request = new CALGetStatusAndOptionsRequest(cardChosenUniqueId);

        request.setCALGetStatusAndOptionsRequestListener(new CALGetStatusAndOptionsRequest.Listener() {
            @Override
            public void onCALGetStatusAndOptionsRequestFailed(CALErrorData errorData) {
                getStatusAndOptionsDataWrapper.setError(errorData);
                getStatusAndOptionsLiveData.postValue(getStatusAndOptionsDataWrapper);
            }

            @Override
            public void onCALGetStatusAndOptionsRequestReceived(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult data) {
                getStatusAndOptionsDataWrapper.setData(data);
                getStatusAndOptionsLiveData.postValue(getStatusAndOptionsDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }


    public String getCardChosenUniqueId() {
        return cardChosenUniqueId;
    }

    public CALCalChoiceRedemptionChooseDateLogic.Redemption_Type getRedemptionType() {
        return redemptionType;
    }

    public String getRequestedAmount() {
        return requestedAmount;
    }

    public String getRequestedProcess() {
        return requestedProcess;
    }

    public void setCardChosenUniqueId(String cardChosenUniqueId) {
        this.cardChosenUniqueId = cardChosenUniqueId;
    }

    public void setRedemptionType(CALCalChoiceRedemptionChooseDateLogic.Redemption_Type redemptionType) {
        this.redemptionType = redemptionType;
    }

    /**
     * A later successful simulation overwrites the value set here.
     */
    public void setRequestedAmount(String requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public void setRequestedProcess(String requestedProcess) {
        this.requestedProcess = requestedProcess;
    }

}
