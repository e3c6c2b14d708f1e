/*
 * ViewModel behind a transaction information screen. It holds the screen's chosen card, process
 * type and transaction data object, and keeps a process name in a SavedStateHandle. Each public
 * getter that returns a MutableLiveData also starts an asynchronous request through
 * CALApplication.networkManager. The request's listener writes the response or the error into a
 * CALDataWrapper field and posts that wrapper to the LiveData. The same wrapper instance is posted
 * on every response, so observers see one object whose contents change. The transaction data
 * object must be set before a denial request is made, because the request reads its fields.
 */
package com.zenbezo.cal4u.data.view_models.transaction_information;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTransactionsData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataParams;
import com.zenbezo.cal4u.data.transactions_sso.CALSetSsoForTransactionDenialData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetClearanceRequestMetaDataRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetTransactionsMetaDataRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;
import com.zenbezo.cal4u.network.requests.transactions_sso.CALSetSsoForTransactionsDenialRequest;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;

import java.util.ArrayList;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALTransactionInformationViewModel extends ViewModel {

    /**
     * Key under which the process name is stored in the SavedStateHandle, so it can be restored
     * when the ViewModel is recreated with saved state.
     */
    private static final String PROCESS_NAME_KEY = "process_name_key";
    private CALInitUserData.CALInitUserDataResult.Card chosenCard;
    /**
     * Wrappers are created once and reused for every response of their request type rather than
     * replaced per call.
     */
    private CALDataWrapper<CALMetaDataTransactionsData> transactionsMetaDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALMetaDataClearanceRequestData> clearanceMetaDataWrapper = new CALDataWrapper<>();
    private CALTransactionInformationDataObject transactionInformationDataObject;
    /**
     * Stays null until getTransactionMetaData runs. requestTransactionsMetaData posts into this
     * field, so calling it before that getter would dereference null.
     */
    private MutableLiveData<CALDataWrapper<CALMetaDataTransactionsData>> transactionsMetaData;
    /**
     * Created eagerly, so getClearanceMetaDataRequest(false) returns a LiveData even when no
     * clearance request has ever been sent; it then holds no value.
     */
    private MutableLiveData<CALDataWrapper<CALMetaDataClearanceRequestData>> clearanceMetaDataLiveData = new MutableLiveData<>();
    private CALDataWrapper<CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult> setSsoForTransactionDenialDataWrapper = new CALDataWrapper<>();
    /**
     * Replaced with a new instance on every getSetSsoForTransactionDenialRequest call.
     */
    private MutableLiveData<CALDataWrapper<CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult>> setSsoForTransactionDenial;
    /**
     * Defaults to CARDS_TRANSACTION_DETAILS, so isValidForFragment depends only on the data object
     * unless null is passed to setDataProcessType.
     */
    private CALTransactionInformationActivity.DataProcessType dataProcessType = CALTransactionInformationActivity.DataProcessType.CARDS_TRANSACTION_DETAILS;
    /**
     * Holds the last successful transactions metadata response, set in
     * requestTransactionsMetaData's success callback.
     */
    private CALMetaDataTransactionsData metaDataClearanceRequestData;
    private CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult setSsoForTransactionDenialDataResult;

    /**
     * Replaced on every requestSetData call, so each getSetDataLiveData call returns a fresh
     * LiveData.
     */
    private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;
    public CALSetDataData.CALSetDataResult setDataData;
    final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();

    private SavedStateHandle savedStateHandle;
    private String processName;

    public CALTransactionInformationViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Builds a one-element list with a single key/value pair: key "CALAuthScheme", value the
     * current session authentication token. That list is the payload of the set-data request.
     */
    private ArrayList buildAuthenticationParams(){
        ArrayList arrayList = new ArrayList();
        CALSetDataParams calSetDataParams = new CALSetDataParams();
        String value = CALApplication.sessionManager.getSessionAuthenticationToken();
        calSetDataParams.setKey("CALAuthScheme");
        calSetDataParams.setValue(value);
        arrayList.add(calSetDataParams);
        return arrayList;
    }

    private void requestSetData(){
        // Created before the request is sent so the callback posts into the same instance that
        // getSetDataLiveData returns.
        setDataLiveData = new MutableLiveData<>();

        CALSetDataRequest calSetDataRequest = new CALSetDataRequest(buildAuthenticationParams());
        calSetDataRequest.setListener(new CALSetDataRequest.SetDataListener() {
            @Override
            public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult response) {
                setDataData = response;

                setDataDataWrapper.setData(setDataData);
                setDataLiveData.postValue(setDataDataWrapper);

            }

            @Override
            public void onCALSetDataRequestFailure(CALErrorData error) {
                setDataDataWrapper.setError(error);
                setDataLiveData.postValue(setDataDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(calSetDataRequest);
    }

    /**
     * With isRandom true, a new LiveData is created and a clearance request is sent. With false,
     * the current instance is returned without any request, so an observer sees only a result
     * already posted to it.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataClearanceRequestData>> getClearanceMetaDataRequest(boolean isRandom) {
        if (isRandom) {
            clearanceMetaDataLiveData = new MutableLiveData<>();
            requestClearanceMetaData();
        }

        return clearanceMetaDataLiveData;
    }

    public String getProcessName() {
        // Reads from saved state only while the cached value is null; if nothing was saved, every
        // call reads the handle again.
        if (processName == null){
            processName = savedStateHandle.get(PROCESS_NAME_KEY);
        }
        return processName;
    }

    /**
     * Each call sends a new request and hands out a new LiveData. Observers of an earlier instance
     * do not receive later results.
     */
    public MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveData(){
        requestSetData();
        return setDataLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult>> getSetSsoForTransactionDenialRequest() {
        setSsoForTransactionDenial = new MutableLiveData<>();
        requestSetSsoForTransactionDenial();
        return setSsoForTransactionDenial;
    }

    public MutableLiveData<CALDataWrapper<CALMetaDataTransactionsData>> getTransactionMetaData() {

        // Only the first call sends a request; later calls return the same LiveData, which replays
        // its last posted wrapper to new observers.
        if (transactionsMetaData == null) {
            transactionsMetaData = new MutableLiveData<>();
            requestTransactionsMetaData();
        }

        return transactionsMetaData;
    }

    /**
     * The listener reads clearanceMetaDataLiveData when the response arrives. If
     * getClearanceMetaDataRequest(true) replaced it in the meantime, the result goes to the newer
     * instance.
     */
    public final void requestClearanceMetaData() {

        CALGsonMetaDataBaseRequest<CALMetaDataClearanceRequestData> clearanceMetaDataRequest = new CALGetClearanceRequestMetaDataRequest();
        clearanceMetaDataRequest.setListener(new RequestListener<CALMetaDataClearanceRequestData>() {
            @Override
            public void onRequestSuccess(CALMetaDataClearanceRequestData response) {

                clearanceMetaDataWrapper.setData(response);
                // postValue can be called off the main thread; LiveData delivers the value to
                // observers on the main thread.
                clearanceMetaDataLiveData.postValue(clearanceMetaDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                clearanceMetaDataWrapper.setError(error);
                clearanceMetaDataLiveData.postValue(clearanceMetaDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(clearanceMetaDataRequest);
    }

    /**
     * Requires transactionsMetaData to be non-null by the time a response arrives, which
     * getTransactionMetaData ensures before calling this.
     */
    public final void requestTransactionsMetaData() {

        CALGsonMetaDataBaseRequest<CALMetaDataTransactionsData> loanRequestMetaDataRequest = new CALGetTransactionsMetaDataRequest();
        loanRequestMetaDataRequest.setListener(new RequestListener<CALMetaDataTransactionsData>() {
            @Override
            public void onRequestSuccess(CALMetaDataTransactionsData response) {
                // Kept so the last response stays readable in this ViewModel in addition to the
                // posted wrapper.
                metaDataClearanceRequestData = response;
                transactionsMetaDataWrapper.setData(response);
                transactionsMetaData.postValue(transactionsMetaDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                transactionsMetaDataWrapper.setError(error);
                transactionsMetaData.postValue(transactionsMetaDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(loanRequestMetaDataRequest);
    }

    public final void requestSetSsoForTransactionDenial() {

        // Five identifiers are read from the transaction data object at call time; a null object
        // fails here before anything is sent.
        CALSetSsoForTransactionsDenialRequest calSetSsoForTransactionsDenialRequest = new CALSetSsoForTransactionsDenialRequest(
                getTransactionInformationDataObject().getCardUniqueId(),
                getTransactionInformationDataObject().getTransId(),
                getTransactionInformationDataObject().getTransNumerator(),
                getTransactionInformationDataObject().getTransactionDate(),
                getTransactionInformationDataObject().getTransactionDebitDate()
        );
        calSetSsoForTransactionsDenialRequest.setListener(new CALSetSsoForTransactionsDenialRequest.SetSsoForTransactionsDenialListener() {
            @Override
            public void onCALSetSsoForTransactionsDenialRequestSuccess(CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult response) {
                // The success result is kept in a field as well as posted inside the wrapper.
                setSsoForTransactionDenialDataResult = response;
                setSsoForTransactionDenialDataWrapper.setData(response);
                setSsoForTransactionDenial.postValue(setSsoForTransactionDenialDataWrapper);
            }

            @Override
            public void onCALSetSsoForTransactionsDenialRequestFailed(CALErrorData error) {
                setSsoForTransactionDenialDataWrapper.setError(error);
                setSsoForTransactionDenial.postValue(setSsoForTransactionDenialDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(calSetSsoForTransactionsDenialRequest);
    }

    public void setProcessName(String processName){
        // Writes to the saved state and the cache, so getProcessName returns this value without
        // reading the handle.
        savedStateHandle.set(PROCESS_NAME_KEY, processName);
        this.processName = processName;
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCard() {
        return chosenCard;
    }

    public CALTransactionInformationActivity.DataProcessType getDataProcessType() {
        return dataProcessType;
    }

    public CALTransactionInformationDataObject getTransactionInformationDataObject() {
        return transactionInformationDataObject;
    }

    /**
     * True only when both a process type and a transaction data object are set.
     */
    public boolean isValidForFragment() {
        return (dataProcessType != null && transactionInformationDataObject != null);
    }

    public void setChosenCard(CALInitUserData.CALInitUserDataResult.Card chosenCard) {
        this.chosenCard = chosenCard;
    }

    public void setDataProcessType(CALTransactionInformationActivity.DataProcessType dataProcessType) {
        this.dataProcessType = dataProcessType;
    }

    public void setTransactionInformationDataObject(CALTransactionInformationDataObject transactionInformationDataObject) {
        this.transactionInformationDataObject = transactionInformationDataObject;
    }

}
